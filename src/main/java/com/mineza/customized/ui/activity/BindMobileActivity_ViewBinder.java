/*
 * Creates the object that binds BindMobileActivity's views and back-button click, returning it as
 * the Unbinder that releases them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindMobileActivity_ViewBinder implements ViewBinder<BindMobileActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BindMobileActivity target, Object source) {
    return new BindMobileActivity_ViewBinding<>(target, finder, source);
  }
}
