/*
 * Lets ButterKnife bind a GiftFragment by creating its GiftFragment_ViewBinding and returning it
 * as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftFragment_ViewBinder implements ViewBinder<GiftFragment> {
  @Override public Unbinder bind(Finder finder, GiftFragment target, Object source) {
    return new GiftFragment_ViewBinding<>(target, finder, source);
  }
}
