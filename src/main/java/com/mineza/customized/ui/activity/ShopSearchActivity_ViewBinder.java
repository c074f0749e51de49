/*
 * Creates a ShopSearchActivity_ViewBinding for the activity and hands it the finder and source,
 * which does the actual binding.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopSearchActivity_ViewBinder implements ViewBinder<ShopSearchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ShopSearchActivity target, Object source) {
    return new ShopSearchActivity_ViewBinding<>(target, finder, source);
  }
}
