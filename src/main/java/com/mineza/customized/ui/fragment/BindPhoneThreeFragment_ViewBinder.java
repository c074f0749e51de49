/*
 * Gives ButterKnife the binding for BindPhoneThreeFragment by returning a new
 * BindPhoneThreeFragment_ViewBinding for the given target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneThreeFragment_ViewBinder implements ViewBinder<BindPhoneThreeFragment> {
  @Override public Unbinder bind(Finder finder, final BindPhoneThreeFragment target, Object source) {
    return new BindPhoneThreeFragment_ViewBinding<>(target, finder, source);
  }
}
