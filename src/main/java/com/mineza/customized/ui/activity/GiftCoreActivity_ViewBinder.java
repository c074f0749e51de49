/*
 * Factory that gives ButterKnife a `GiftCoreActivity_ViewBinding` for a `GiftCoreActivity` target,
 * and returns it as the `Unbinder` that releases the views later.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftCoreActivity_ViewBinder implements ViewBinder<GiftCoreActivity> {
  @Override
  public Unbinder bind(Finder finder, GiftCoreActivity target, Object source) {
    return new GiftCoreActivity_ViewBinding<>(target, finder, source);
  }
}
