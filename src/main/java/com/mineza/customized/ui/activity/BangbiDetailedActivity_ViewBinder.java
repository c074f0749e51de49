/*
 * Creates the object that binds BangbiDetailedActivity's views and back-button click, returning it
 * as the Unbinder that later releases them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangbiDetailedActivity_ViewBinder implements ViewBinder<BangbiDetailedActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BangbiDetailedActivity target, Object source) {
    return new BangbiDetailedActivity_ViewBinding<>(target, finder, source);
  }
}
