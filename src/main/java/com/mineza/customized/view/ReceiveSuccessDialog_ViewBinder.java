/*
 * Returns a new ReceiveSuccessDialog_ViewBinding, which looks up the dialog's annotated views and
 * attaches its click handlers.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiveSuccessDialog_ViewBinder implements ViewBinder<ReceiveSuccessDialog> {
  @Override
  public Unbinder bind(Finder finder, ReceiveSuccessDialog target, Object source) {
    return new ReceiveSuccessDialog_ViewBinding<>(target, finder, source);
  }
}
