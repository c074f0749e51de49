/*
 * Returns a new PopupWindowShopQujian_ViewBinding, which looks up the popup's views in source and
 * attaches its click handlers.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowShopQujian_ViewBinder implements ViewBinder<PopupWindowShopQujian> {
  @Override
  public Unbinder bind(Finder finder, PopupWindowShopQujian target, Object source) {
    return new PopupWindowShopQujian_ViewBinding<>(target, finder, source);
  }
}
