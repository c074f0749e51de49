/*
 * ButterKnife entry for an IPBookQBanHolder; it builds the IPBookQBanHolder_ViewBinding that binds
 * the fields and later acts as their Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPBookQBanHolder_ViewBinder implements ViewBinder<IPBookQBanHolder> {
  @Override public Unbinder bind(Finder finder, IPBookQBanHolder target, Object source) {
    return new IPBookQBanHolder_ViewBinding<>(target, finder, source);
  }
}
