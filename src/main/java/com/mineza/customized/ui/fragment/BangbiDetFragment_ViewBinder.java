/*
 * Gives ButterKnife the binding for BangbiDetFragment by returning a new
 * BangbiDetFragment_ViewBinding for the target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangbiDetFragment_ViewBinder implements ViewBinder<BangbiDetFragment> {
  @Override public Unbinder bind(Finder finder, final BangbiDetFragment target, Object source) {
    return new BangbiDetFragment_ViewBinding<>(target, finder, source);
  }
}
