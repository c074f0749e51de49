/*
 * Connects ButterKnife to PopupWindowLieBie: bind builds a PopupWindowLieBie_ViewBinding, which
 * looks up the views and is returned as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowLieBie_ViewBinder implements ViewBinder<PopupWindowLieBie> {
  @Override public Unbinder bind(Finder finder, PopupWindowLieBie target, Object source) {
    return new PopupWindowLieBie_ViewBinding<>(target, finder, source);
  }
}
