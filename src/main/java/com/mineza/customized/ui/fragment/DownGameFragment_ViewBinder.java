/*
 * Creates the DownGameFragment view binding from a source and returns it as the Unbinder used to
 * release it.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownGameFragment_ViewBinder implements ViewBinder<DownGameFragment> {
  @Override public Unbinder bind(Finder finder, DownGameFragment target, Object source) {
    return new DownGameFragment_ViewBinding<>(target, finder, source);
  }
}
