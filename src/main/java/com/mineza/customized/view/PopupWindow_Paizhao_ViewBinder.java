/*
 * Returns a new PopupWindow_Paizhao_ViewBinding, which fills the popup's paizhao, xiangce and
 * cancel fields from source.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_Paizhao_ViewBinder implements ViewBinder<PopupWindow_Paizhao> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_Paizhao target, Object source) {
    return new PopupWindow_Paizhao_ViewBinding<>(target, finder, source);
  }
}
