/*
 * Builds the view binding for a BookXuanJiFragment from a source and returns it as the Unbinder
 * that later releases those views.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookXuanJiFragment_ViewBinder implements ViewBinder<BookXuanJiFragment> {
  @Override public Unbinder bind(Finder finder, BookXuanJiFragment target, Object source) {
    return new BookXuanJiFragment_ViewBinding<>(target, finder, source);
  }
}
