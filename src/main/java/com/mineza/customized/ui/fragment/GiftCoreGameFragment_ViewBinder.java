/*
 * Lets ButterKnife bind a GiftCoreGameFragment by creating the matching ViewBinding, which is
 * returned as the Unbinder for those views.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftCoreGameFragment_ViewBinder implements ViewBinder<GiftCoreGameFragment> {
  @Override public Unbinder bind(Finder finder, GiftCoreGameFragment target, Object source) {
    return new GiftCoreGameFragment_ViewBinding<>(target, finder, source);
  }
}
