/*
 * Lets ButterKnife bind ClearDialog: each bind call builds a new ClearDialog_ViewBinding for the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClearDialog_ViewBinder implements ViewBinder<ClearDialog> {
  @Override public Unbinder bind(Finder finder, ClearDialog target, Object source) {
    return new ClearDialog_ViewBinding<>(target, finder, source);
  }
}
