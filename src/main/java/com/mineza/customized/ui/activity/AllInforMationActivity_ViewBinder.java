/*
 * Entry point ButterKnife uses to bind AllInforMationActivity; it only builds an
 * AllInforMationActivity_ViewBinding for the given target and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllInforMationActivity_ViewBinder implements ViewBinder<AllInforMationActivity> {
  @Override public Unbinder bind(Finder finder, AllInforMationActivity target, Object source) {
    return new AllInforMationActivity_ViewBinding<>(target, finder, source);
  }
}
