/*
 * ButterKnife ViewBinder entry point for RechargeActivity: each bind call builds a new binding,
 * whose returned Unbinder the caller keeps.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeActivity target, Object source) {
    return new RechargeActivity_ViewBinding<>(target, finder, source);
  }
}
