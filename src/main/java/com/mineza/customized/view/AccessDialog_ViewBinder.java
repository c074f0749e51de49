/*
 * Lets ButterKnife bind AccessDialog: each bind call builds a new AccessDialog_ViewBinding for the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccessDialog_ViewBinder implements ViewBinder<AccessDialog> {
  @Override public Unbinder bind(Finder finder, AccessDialog target, Object source) {
    return new AccessDialog_ViewBinding<>(target, finder, source);
  }
}
