/*
 * Gives ButterKnife a factory that builds a PopupWindowShopLieBie_ViewBinding for the given popup
 * and the view it was inflated from.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowShopLieBie_ViewBinder implements ViewBinder<PopupWindowShopLieBie> {
  @Override
  public Unbinder bind(Finder finder, PopupWindowShopLieBie target, Object source) {
    return new PopupWindowShopLieBie_ViewBinding<>(target, finder, source);
  }
}
