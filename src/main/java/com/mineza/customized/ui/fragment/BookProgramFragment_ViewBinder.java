/*
 * Creates the BookProgramFragment_ViewBinding for the given target and source, and returns it as
 * the Unbinder that later releases the bindings.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookProgramFragment_ViewBinder implements ViewBinder<BookProgramFragment> {
  @Override
  public Unbinder bind(Finder finder, BookProgramFragment target, Object source) {
    return new BookProgramFragment_ViewBinding<>(target, finder, source);
  }
}
