/*
 * Returns a new ResetPassDialog_ViewBinding, which looks up the dialog's annotated views and
 * attaches its click handlers.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPassDialog_ViewBinder implements ViewBinder<ResetPassDialog> {
  @Override
  public Unbinder bind(Finder finder, ResetPassDialog target, Object source) {
    return new ResetPassDialog_ViewBinding<>(target, finder, source);
  }
}
