/*
 * Creates the BookDownHolder binding, handing the target, view finder and source straight to its
 * constructor.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDownHolder_ViewBinder implements ViewBinder<BookDownHolder> {
  @Override
  public Unbinder bind(Finder finder, BookDownHolder target, Object source) {
    return new BookDownHolder_ViewBinding<>(target, finder, source);
  }
}
