/*
 * Entry point through which ButterKnife binds an IPBookChangJingHolder. It creates an
 * IPBookChangJingHolder_ViewBinding, whose Unbinder the caller keeps so it can clear the bindings
 * later.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPBookChangJingHolder_ViewBinder implements ViewBinder<IPBookChangJingHolder> {
  @Override public Unbinder bind(Finder finder, IPBookChangJingHolder target, Object source) {
    return new IPBookChangJingHolder_ViewBinding<>(target, finder, source);
  }
}
