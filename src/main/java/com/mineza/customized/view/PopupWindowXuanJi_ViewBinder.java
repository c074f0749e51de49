package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a new PopupWindowXuanJi_ViewBinding, which fills the popup's annotated view fields from
 * source.
 */
public final class PopupWindowXuanJi_ViewBinder implements ViewBinder<PopupWindowXuanJi> {
  @Override
  public Unbinder bind(Finder finder, PopupWindowXuanJi target, Object source) {
    return new PopupWindowXuanJi_ViewBinding<>(target, finder, source);
  }
}
