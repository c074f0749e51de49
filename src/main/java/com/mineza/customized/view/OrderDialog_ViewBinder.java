/*
 * Connects ButterKnife to OrderDialog: bind builds an OrderDialog_ViewBinding, which does the
 * lookups and is itself the returned Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDialog_ViewBinder implements ViewBinder<OrderDialog> {
  @Override public Unbinder bind(Finder finder, OrderDialog target, Object source) {
    return new OrderDialog_ViewBinding<>(target, finder, source);
  }
}
