/*
 * Gives ButterKnife the binding for AuthSuccess2Fragment by returning a new
 * AuthSuccess2Fragment_ViewBinding for the target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthSuccess2Fragment_ViewBinder implements ViewBinder<AuthSuccess2Fragment> {
  @Override public Unbinder bind(Finder finder, final AuthSuccess2Fragment target, Object source) {
    return new AuthSuccess2Fragment_ViewBinding<>(target, finder, source);
  }
}
