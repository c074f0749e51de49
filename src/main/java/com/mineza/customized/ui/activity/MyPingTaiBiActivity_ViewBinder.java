/*
 * Butter Knife entry point for MyPingTaiBiActivity that returns a new
 * MyPingTaiBiActivity_ViewBinding as the Unbinder for the target.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPingTaiBiActivity_ViewBinder implements ViewBinder<MyPingTaiBiActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPingTaiBiActivity target, Object source) {
    return new MyPingTaiBiActivity_ViewBinding<>(target, finder, source);
  }
}
