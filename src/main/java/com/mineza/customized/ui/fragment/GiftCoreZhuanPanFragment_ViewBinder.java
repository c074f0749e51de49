/*
 * Lets ButterKnife bind a GiftCoreZhuanPanFragment by creating the matching ViewBinding, which is
 * returned as the Unbinder for those views.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftCoreZhuanPanFragment_ViewBinder implements ViewBinder<GiftCoreZhuanPanFragment> {
  @Override public Unbinder bind(Finder finder, GiftCoreZhuanPanFragment target, Object source) {
    return new GiftCoreZhuanPanFragment_ViewBinding<>(target, finder, source);
  }
}
