/*
 * Lets ButterKnife bind ExchangeFailDialog: bind wraps the target and its source in an
 * ExchangeFailDialog_ViewBinding, which serves as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeFailDialog_ViewBinder implements ViewBinder<ExchangeFailDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeFailDialog target, Object source) {
    return new ExchangeFailDialog_ViewBinding<>(target, finder, source);
  }
}
