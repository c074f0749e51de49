/*
 * Creates a ZhuTiHolder_ViewBinding for the target, so binding the holder fills its views and
 * returns an Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuTiHolder_ViewBinder implements ViewBinder<ZhuTiHolder> {
  @Override public Unbinder bind(Finder finder, ZhuTiHolder target, Object source) {
    return new ZhuTiHolder_ViewBinding<>(target, finder, source);
  }
}
