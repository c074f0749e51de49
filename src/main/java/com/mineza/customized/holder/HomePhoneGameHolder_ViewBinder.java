/*
 * Hands a HomePhoneGameHolder and its source to a new HomePhoneGameHolder_ViewBinding, which
 * performs the lookups and returns the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePhoneGameHolder_ViewBinder implements ViewBinder<HomePhoneGameHolder> {
  @Override public Unbinder bind(final Finder finder, final HomePhoneGameHolder target,
      Object source) {
    return new HomePhoneGameHolder_ViewBinding<>(target, finder, source);
  }
}
