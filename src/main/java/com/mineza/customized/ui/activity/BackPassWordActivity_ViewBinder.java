/*
 * Builds a BackPassWordActivity_ViewBinding for the activity and source, and returns it as the
 * Unbinder that later clears them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BackPassWordActivity_ViewBinder implements ViewBinder<BackPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, BackPassWordActivity target, Object source) {
    return new BackPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
