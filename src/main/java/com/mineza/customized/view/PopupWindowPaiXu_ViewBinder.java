/*
 * Connects ButterKnife to PopupWindowPaiXu: bind builds a PopupWindowPaiXu_ViewBinding, which
 * looks up the views and is returned as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowPaiXu_ViewBinder implements ViewBinder<PopupWindowPaiXu> {
  @Override public Unbinder bind(Finder finder, PopupWindowPaiXu target, Object source) {
    return new PopupWindowPaiXu_ViewBinding<>(target, finder, source);
  }
}
