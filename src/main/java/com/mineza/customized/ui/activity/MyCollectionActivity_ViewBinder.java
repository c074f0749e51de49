/*
 * Creates the MyCollectionActivity_ViewBinding for an activity and view source, returning it as
 * the Unbinder that later clears those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionActivity_ViewBinder implements ViewBinder<MyCollectionActivity> {
  @Override public Unbinder bind(Finder finder, MyCollectionActivity target, Object source) {
    return new MyCollectionActivity_ViewBinding<>(target, finder, source);
  }
}
