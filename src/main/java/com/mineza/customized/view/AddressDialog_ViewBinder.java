/*
 * Lets ButterKnife bind AddressDialog: each bind call builds a new AddressDialog_ViewBinding for
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressDialog_ViewBinder implements ViewBinder<AddressDialog> {
  @Override public Unbinder bind(Finder finder, AddressDialog target, Object source) {
    return new AddressDialog_ViewBinding<>(target, finder, source);
  }
}
