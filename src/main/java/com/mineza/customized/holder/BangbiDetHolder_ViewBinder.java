/*
 * Factory that ButterKnife calls to bind a BangbiDetHolder; it only builds a
 * BangbiDetHolder_ViewBinding for the given target and source.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangbiDetHolder_ViewBinder implements ViewBinder<BangbiDetHolder> {
  @Override public Unbinder bind(Finder finder, BangbiDetHolder target, Object source) {
    return new BangbiDetHolder_ViewBinding<>(target, finder, source);
  }
}
