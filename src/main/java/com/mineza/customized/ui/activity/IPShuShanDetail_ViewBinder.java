/*
 * Provides ButterKnife's binder for IPShuShanDetail, returning a binding object that fills its
 * annotated view fields and click handlers.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPShuShanDetail_ViewBinder implements ViewBinder<IPShuShanDetail> {
  @Override public Unbinder bind(Finder finder, IPShuShanDetail target, Object source) {
    return new IPShuShanDetail_ViewBinding<>(target, finder, source);
  }
}
