/*
 * Factory that ButterKnife calls to bind an ActivityHolder; it only builds an
 * ActivityHolder_ViewBinding for the given target and source.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityHolder_ViewBinder implements ViewBinder<ActivityHolder> {
  @Override public Unbinder bind(Finder finder, ActivityHolder target, Object source) {
    return new ActivityHolder_ViewBinding<>(target, finder, source);
  }
}
