/*
 * Butter Knife entry point for MoreChangjingActivity that returns a new
 * MoreChangjingActivity_ViewBinding for the given target and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreChangjingActivity_ViewBinder implements ViewBinder<MoreChangjingActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreChangjingActivity target, Object source) {
    return new MoreChangjingActivity_ViewBinding<>(target, finder, source);
  }
}
