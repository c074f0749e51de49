/*
 * Lets ButterKnife bind an IPBookManHuaHolder by building an IPBookManHuaHolder_ViewBinding, which
 * is also the Unbinder handed back.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPBookManHuaHolder_ViewBinder implements ViewBinder<IPBookManHuaHolder> {
  @Override public Unbinder bind(Finder finder, IPBookManHuaHolder target, Object source) {
    return new IPBookManHuaHolder_ViewBinding<>(target, finder, source);
  }
}
