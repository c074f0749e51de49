/*
 * Creates the DownZhuTiFragment view binding from a source and returns it as the Unbinder that
 * clears it later.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownZhuTiFragment_ViewBinder implements ViewBinder<DownZhuTiFragment> {
  @Override public Unbinder bind(Finder finder, DownZhuTiFragment target, Object source) {
    return new DownZhuTiFragment_ViewBinding<>(target, finder, source);
  }
}
