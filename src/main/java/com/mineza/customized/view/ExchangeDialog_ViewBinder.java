/*
 * Lets ButterKnife bind ExchangeDialog: bind creates an ExchangeDialog_ViewBinding for the target
 * and its view source and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeDialog_ViewBinder implements ViewBinder<ExchangeDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeDialog target, Object source) {
    return new ExchangeDialog_ViewBinding<>(target, finder, source);
  }
}
