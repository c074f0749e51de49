/*
 * Creates the object that binds BookBatchDownloadActivity's views and four click targets,
 * returning it as the Unbinder that releases them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookBatchDownloadActivity_ViewBinder implements ViewBinder<BookBatchDownloadActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BookBatchDownloadActivity target, Object source) {
    return new BookBatchDownloadActivity_ViewBinding<>(target, finder, source);
  }
}
