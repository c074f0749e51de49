/*
 * Gives ButterKnife a factory that binds a ShushanFragment by building a
 * ShushanFragment_ViewBinding over the given finder and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShushanFragment_ViewBinder implements ViewBinder<ShushanFragment> {
  @Override
  public Unbinder bind(Finder finder, ShushanFragment target, Object source) {
    return new ShushanFragment_ViewBinding<>(target, finder, source);
  }
}
