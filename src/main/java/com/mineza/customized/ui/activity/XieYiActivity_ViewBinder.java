/*
 * Creates an XieYiActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder for those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XieYiActivity_ViewBinder implements ViewBinder<XieYiActivity> {
  @Override
  public Unbinder bind(Finder finder, XieYiActivity target, Object source) {
    return new XieYiActivity_ViewBinding<>(target, finder, source);
  }
}
