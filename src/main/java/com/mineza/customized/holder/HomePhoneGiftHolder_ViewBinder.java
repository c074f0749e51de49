/*
 * Hands a HomePhoneGiftHolder and its source to a new HomePhoneGiftHolder_ViewBinding, which
 * performs the lookups and returns the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePhoneGiftHolder_ViewBinder implements ViewBinder<HomePhoneGiftHolder> {
  @Override public Unbinder bind(Finder finder, HomePhoneGiftHolder target, Object source) {
    return new HomePhoneGiftHolder_ViewBinding<>(target, finder, source);
  }
}
