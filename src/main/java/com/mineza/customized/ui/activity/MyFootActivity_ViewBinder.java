/*
 * Creates the MyFootActivity_ViewBinding for an activity and view source, returning it as the
 * Unbinder for those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFootActivity_ViewBinder implements ViewBinder<MyFootActivity> {
  @Override public Unbinder bind(Finder finder, MyFootActivity target, Object source) {
    return new MyFootActivity_ViewBinding<>(target, finder, source);
  }
}
