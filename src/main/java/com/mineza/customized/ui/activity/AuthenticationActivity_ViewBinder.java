/*
 * Entry point ButterKnife uses to bind AuthenticationActivity; it only builds an
 * AuthenticationActivity_ViewBinding for the given target and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationActivity_ViewBinder implements ViewBinder<AuthenticationActivity> {
  @Override public Unbinder bind(Finder finder, AuthenticationActivity target, Object source) {
    return new AuthenticationActivity_ViewBinding<>(target, finder, source);
  }
}
