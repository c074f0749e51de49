/*
 * Creates the binding object that attaches NewsDetailActivity's fields and click handlers to views
 * found in a source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetailActivity_ViewBinder implements ViewBinder<NewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final NewsDetailActivity target, Object source) {
    return new NewsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
