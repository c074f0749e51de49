/*
 * Gives ButterKnife a binder for ExchangeWindowActivity: bind creates an
 * ExchangeWindowActivity_ViewBinding, whose Unbinder later releases the views.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeWindowActivity_ViewBinder implements ViewBinder<ExchangeWindowActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangeWindowActivity target, Object source) {
    return new ExchangeWindowActivity_ViewBinding<>(target, finder, source);
  }
}
