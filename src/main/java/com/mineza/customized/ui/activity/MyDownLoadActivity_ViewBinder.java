/*
 * Creates the MyDownLoadActivity_ViewBinding for an activity and view source, returning it as the
 * Unbinder that clears those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDownLoadActivity_ViewBinder implements ViewBinder<MyDownLoadActivity> {
  @Override public Unbinder bind(Finder finder, MyDownLoadActivity target, Object source) {
    return new MyDownLoadActivity_ViewBinding<>(target, finder, source);
  }
}
