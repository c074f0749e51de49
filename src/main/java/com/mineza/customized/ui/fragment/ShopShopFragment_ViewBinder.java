/*
 * Lets ButterKnife bind a ShopShopFragment by building a ShopShopFragment_ViewBinding, which is
 * returned as the Unbinder that undoes it.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopShopFragment_ViewBinder implements ViewBinder<ShopShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopShopFragment target, Object source) {
    return new ShopShopFragment_ViewBinding<>(target, finder, source);
  }
}
