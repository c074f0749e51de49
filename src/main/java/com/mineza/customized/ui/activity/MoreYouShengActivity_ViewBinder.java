/*
 * ButterKnife binder for MoreYouShengActivity; bind creates a new MoreYouShengActivity_ViewBinding
 * and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreYouShengActivity_ViewBinder implements ViewBinder<MoreYouShengActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreYouShengActivity target, Object source) {
    return new MoreYouShengActivity_ViewBinding<>(target, finder, source);
  }
}
