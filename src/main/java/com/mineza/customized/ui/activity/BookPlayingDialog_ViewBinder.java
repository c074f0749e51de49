/*
 * Lets ButterKnife bind BookPlayingDialog by returning a view binding built from the target,
 * finder and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookPlayingDialog_ViewBinder implements ViewBinder<BookPlayingDialog> {
  @Override
  public Unbinder bind(Finder finder, BookPlayingDialog target, Object source) {
    return new BookPlayingDialog_ViewBinding<>(target, finder, source);
  }
}
