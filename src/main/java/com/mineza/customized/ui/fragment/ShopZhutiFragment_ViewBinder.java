/*
 * Lets ButterKnife bind a ShopZhutiFragment by returning a new ShopZhutiFragment_ViewBinding,
 * which serves as the Unbinder that later clears those fields.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopZhutiFragment_ViewBinder implements ViewBinder<ShopZhutiFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopZhutiFragment target, Object source) {
    return new ShopZhutiFragment_ViewBinding<>(target, finder, source);
  }
}
