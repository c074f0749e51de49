/*
 * Connects ButterKnife to AuthNoFragment by returning a new AuthNoFragment_ViewBinding, whose
 * unbind later clears what it set.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthNoFragment_ViewBinder implements ViewBinder<AuthNoFragment> {
  @Override public Unbinder bind(Finder finder, final AuthNoFragment target, Object source) {
    return new AuthNoFragment_ViewBinding<>(target, finder, source);
  }
}
