/*
 * Lets ButterKnife bind a ShareActivity: bind wraps the target, finder and source in a
 * ShareActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity_ViewBinder implements ViewBinder<ShareActivity> {
  @Override public Unbinder bind(Finder finder, ShareActivity target, Object source) {
    return new ShareActivity_ViewBinding<>(target, finder, source);
  }
}
