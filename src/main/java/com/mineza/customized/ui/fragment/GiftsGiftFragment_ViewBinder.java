/*
 * Creates the view binding for GiftsGiftFragment by building a GiftsGiftFragment_ViewBinding from
 * the given finder and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftsGiftFragment_ViewBinder implements ViewBinder<GiftsGiftFragment> {
  @Override public Unbinder bind(Finder finder, GiftsGiftFragment target, Object source) {
    return new GiftsGiftFragment_ViewBinding<>(target, finder, source);
  }
}
