/*
 * Gives ButterKnife the binding for BindPhoneOneFragment by returning a new
 * BindPhoneOneFragment_ViewBinding for the target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneOneFragment_ViewBinder implements ViewBinder<BindPhoneOneFragment> {
  @Override public Unbinder bind(Finder finder, final BindPhoneOneFragment target, Object source) {
    return new BindPhoneOneFragment_ViewBinding<>(target, finder, source);
  }
}
