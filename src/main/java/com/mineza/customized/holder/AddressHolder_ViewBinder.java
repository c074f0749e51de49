/*
 * Factory that ButterKnife calls to bind an AddressHolder; it only builds an
 * AddressHolder_ViewBinding for the given target and source.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressHolder_ViewBinder implements ViewBinder<AddressHolder> {
  @Override public Unbinder bind(Finder finder, AddressHolder target, Object source) {
    return new AddressHolder_ViewBinding<>(target, finder, source);
  }
}
