/*
 * Hands ExchangePointActivity to a new ExchangePointActivity_ViewBinding, which wires its views
 * and clicks and can later unbind them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangePointActivity_ViewBinder implements ViewBinder<ExchangePointActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangePointActivity target, Object source) {
    return new ExchangePointActivity_ViewBinding<>(target, finder, source);
  }
}
