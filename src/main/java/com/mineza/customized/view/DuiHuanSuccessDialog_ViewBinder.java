/*
 * Lets ButterKnife bind DuiHuanSuccessDialog: each bind call builds a new
 * DuiHuanSuccessDialog_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuiHuanSuccessDialog_ViewBinder implements ViewBinder<DuiHuanSuccessDialog> {
  @Override public Unbinder bind(Finder finder, DuiHuanSuccessDialog target, Object source) {
    return new DuiHuanSuccessDialog_ViewBinding<>(target, finder, source);
  }
}
