/*
 * Creates a WebSignActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder for those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebSignActivity_ViewBinder implements ViewBinder<WebSignActivity> {
  @Override
  public Unbinder bind(Finder finder, WebSignActivity target, Object source) {
    return new WebSignActivity_ViewBinding<>(target, finder, source);
  }
}
