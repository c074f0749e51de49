/*
 * Returns a new ReceiveFailedDialog_ViewBinding, which looks up the dialog's annotated views and
 * attaches its click handlers.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiveFailedDialog_ViewBinder implements ViewBinder<ReceiveFailedDialog> {
  @Override
  public Unbinder bind(Finder finder, ReceiveFailedDialog target, Object source) {
    return new ReceiveFailedDialog_ViewBinding<>(target, finder, source);
  }
}
