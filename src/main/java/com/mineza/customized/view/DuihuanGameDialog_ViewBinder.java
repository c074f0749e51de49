/*
 * Lets ButterKnife bind DuihuanGameDialog: each bind call builds a new
 * DuihuanGameDialog_ViewBinding for the target, finder and source, and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanGameDialog_ViewBinder implements ViewBinder<DuihuanGameDialog> {
  @Override public Unbinder bind(Finder finder, DuihuanGameDialog target, Object source) {
    return new DuihuanGameDialog_ViewBinding<>(target, finder, source);
  }
}
