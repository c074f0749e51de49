/*
 * Lets ButterKnife bind DuihuanDialog: each bind call builds a new DuihuanDialog_ViewBinding for
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanDialog_ViewBinder implements ViewBinder<DuihuanDialog> {
  @Override public Unbinder bind(Finder finder, DuihuanDialog target, Object source) {
    return new DuihuanDialog_ViewBinding<>(target, finder, source);
  }
}
