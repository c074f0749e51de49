/*
 * Creates the GiftDetActivity_ViewBinding that wires the activity's views and returns it as the
 * Unbinder used to release them later.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDetActivity_ViewBinder implements ViewBinder<GiftDetActivity> {
  @Override public Unbinder bind(Finder finder, GiftDetActivity target, Object source) {
    return new GiftDetActivity_ViewBinding<>(target, finder, source);
  }
}
