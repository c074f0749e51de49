/*
 * Creates the BookPaiXuFragment_ViewBinding for the given target and source, and returns it as the
 * Unbinder that clears those fields.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookPaiXuFragment_ViewBinder implements ViewBinder<BookPaiXuFragment> {
  @Override
  public Unbinder bind(Finder finder, BookPaiXuFragment target, Object source) {
    return new BookPaiXuFragment_ViewBinding<>(target, finder, source);
  }
}
