/*
 * Creates the BookXuanJiHolder binding, handing the target, view finder and source straight to its
 * constructor.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookXuanJiHolder_ViewBinder implements ViewBinder<BookXuanJiHolder> {
  @Override
  public Unbinder bind(Finder finder, BookXuanJiHolder target, Object source) {
    return new BookXuanJiHolder_ViewBinding<>(target, finder, source);
  }
}
