/*
 * Builds a ZhuTiListHolder_ViewBinding for the holder and returns it as the Unbinder that binding
 * the holder returns.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuTiListHolder_ViewBinder implements ViewBinder<ZhuTiListHolder> {
  @Override public Unbinder bind(Finder finder, ZhuTiListHolder target, Object source) {
    return new ZhuTiListHolder_ViewBinding<>(target, finder, source);
  }
}
