/*
 * Entry point ButterKnife uses to bind AdminAddressActivity; it only builds an
 * AdminAddressActivity_ViewBinding for the given target and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdminAddressActivity_ViewBinder implements ViewBinder<AdminAddressActivity> {
  @Override public Unbinder bind(Finder finder, AdminAddressActivity target, Object source) {
    return new AdminAddressActivity_ViewBinding<>(target, finder, source);
  }
}
