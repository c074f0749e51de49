/*
 * Factory that ButterKnife calls to bind a BangbiHolder; it only builds a
 * BangbiHolder_ViewBinding.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangbiHolder_ViewBinder implements ViewBinder<BangbiHolder> {
  @Override public Unbinder bind(Finder finder, BangbiHolder target, Object source) {
    return new BangbiHolder_ViewBinding<>(target, finder, source);
  }
}
