/*
 * Lets ButterKnife bind an IPShuShanWorldRoleHolder by building an
 * IPShuShanWorldRoleHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPShuShanWorldRoleHolder_ViewBinder implements ViewBinder<IPShuShanWorldRoleHolder> {
  @Override public Unbinder bind(Finder finder, IPShuShanWorldRoleHolder target, Object source) {
    return new IPShuShanWorldRoleHolder_ViewBinding<>(target, finder, source);
  }
}
