/*
 * Creates the view binding for GiftsActivityFragment by building a
 * GiftsActivityFragment_ViewBinding from the given finder and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftsActivityFragment_ViewBinder implements ViewBinder<GiftsActivityFragment> {
  @Override public Unbinder bind(Finder finder, GiftsActivityFragment target, Object source) {
    return new GiftsActivityFragment_ViewBinding<>(target, finder, source);
  }
}
