/*
 * Creates a GiftDetHolder_ViewBinding for the given holder and source; the returned Unbinder
 * undoes that binding.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDetHolder_ViewBinder implements ViewBinder<GiftDetHolder> {
  @Override
  public Unbinder bind(Finder finder, GiftDetHolder target, Object source) {
    return new GiftDetHolder_ViewBinding<>(target, finder, source);
  }
}
