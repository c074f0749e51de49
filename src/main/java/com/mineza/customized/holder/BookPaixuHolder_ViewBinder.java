/*
 * Creates the BookPaixuHolder binding, handing the target, view finder and source straight to its
 * constructor.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookPaixuHolder_ViewBinder implements ViewBinder<BookPaixuHolder> {
  @Override
  public Unbinder bind(Finder finder, BookPaixuHolder target, Object source) {
    return new BookPaixuHolder_ViewBinding<>(target, finder, source);
  }
}
