/*
 * Gives ButterKnife a factory that builds a PopupWindowShopPaiXu_ViewBinding for the given popup
 * and the view it was inflated from.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowShopPaiXu_ViewBinder implements ViewBinder<PopupWindowShopPaiXu> {
  @Override
  public Unbinder bind(Finder finder, PopupWindowShopPaiXu target, Object source) {
    return new PopupWindowShopPaiXu_ViewBinding<>(target, finder, source);
  }
}
