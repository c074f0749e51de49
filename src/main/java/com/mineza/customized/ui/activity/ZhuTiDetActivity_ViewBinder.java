/*
 * Factory that ButterKnife calls on bind to create the view binding that wires this activity's
 * views and clicks.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuTiDetActivity_ViewBinder implements ViewBinder<ZhuTiDetActivity> {
  @Override public Unbinder bind(Finder finder, ZhuTiDetActivity target, Object source) {
    return new ZhuTiDetActivity_ViewBinding<>(target, finder, source);
  }
}
