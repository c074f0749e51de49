/*
 * Creates a GiftZhuanPanHolder_ViewBinding for the given holder and source; unbinding goes through
 * the returned Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftZhuanPanHolder_ViewBinder implements ViewBinder<GiftZhuanPanHolder> {
  @Override
  public Unbinder bind(Finder finder, GiftZhuanPanHolder target, Object source) {
    return new GiftZhuanPanHolder_ViewBinding<>(target, finder, source);
  }
}
