/*
 * Lets ButterKnife bind ExchangeNoNetworkDialog: bind returns a new
 * ExchangeNoNetworkDialog_ViewBinding for the given target and source as its Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeNoNetworkDialog_ViewBinder implements ViewBinder<ExchangeNoNetworkDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeNoNetworkDialog target, Object source) {
    return new ExchangeNoNetworkDialog_ViewBinding<>(target, finder, source);
  }
}
