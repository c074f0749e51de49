/*
 * Creates the DownBookFragment view binding from a source and returns it as the Unbinder that
 * clears it later.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownBookFragment_ViewBinder implements ViewBinder<DownBookFragment> {
  @Override public Unbinder bind(Finder finder, DownBookFragment target, Object source) {
    return new DownBookFragment_ViewBinding<>(target, finder, source);
  }
}
