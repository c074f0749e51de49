/*
 * Lets ButterKnife bind CommentActivity by returning a CommentActivity_ViewBinding built from the
 * target, finder and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentActivity_ViewBinder implements ViewBinder<CommentActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentActivity target, Object source) {
    return new CommentActivity_ViewBinding<>(target, finder, source);
  }
}
