/*
 * Provides ButterKnife's binder for GoodsDetActivity, returning a binding object whose constructor
 * performs every view lookup and listener setup.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetActivity_ViewBinder implements ViewBinder<GoodsDetActivity> {
  @Override public Unbinder bind(Finder finder, GoodsDetActivity target, Object source) {
    return new GoodsDetActivity_ViewBinding<>(target, finder, source);
  }
}
