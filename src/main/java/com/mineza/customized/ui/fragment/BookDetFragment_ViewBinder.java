/*
 * Creates a BookDetFragment_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetFragment_ViewBinder implements ViewBinder<BookDetFragment> {
  @Override
  public Unbinder bind(Finder finder, BookDetFragment target, Object source) {
    return new BookDetFragment_ViewBinding<>(target, finder, source);
  }
}
