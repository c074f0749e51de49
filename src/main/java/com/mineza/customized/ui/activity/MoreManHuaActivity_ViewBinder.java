/*
 * Gives ButterKnife its binder for MoreManHuaActivity: bind builds a
 * MoreManHuaActivity_ViewBinding that fills the views now and clears them on unbind.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreManHuaActivity_ViewBinder implements ViewBinder<MoreManHuaActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreManHuaActivity target, Object source) {
    return new MoreManHuaActivity_ViewBinding<>(target, finder, source);
  }
}
