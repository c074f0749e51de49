/*
 * Butter Knife entry point for MyOrderActivity that hands all binding work to
 * MyOrderActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
