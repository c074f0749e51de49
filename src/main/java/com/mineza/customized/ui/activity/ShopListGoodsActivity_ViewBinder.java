/*
 * Lets ButterKnife bind a ShopListGoodsActivity: bind wraps the target, finder and source in a
 * ShopListGoodsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopListGoodsActivity_ViewBinder implements ViewBinder<ShopListGoodsActivity> {
  @Override public Unbinder bind(Finder finder, ShopListGoodsActivity target, Object source) {
    return new ShopListGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
