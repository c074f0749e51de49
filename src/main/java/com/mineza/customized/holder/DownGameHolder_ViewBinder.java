/*
 * Binds a DownGameHolder by creating a DownGameHolder_ViewBinding for the given target and source;
 * the returned Unbinder releases those views.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownGameHolder_ViewBinder implements ViewBinder<DownGameHolder> {
  @Override public Unbinder bind(Finder finder, DownGameHolder target, Object source) {
    return new DownGameHolder_ViewBinding<>(target, finder, source);
  }
}
