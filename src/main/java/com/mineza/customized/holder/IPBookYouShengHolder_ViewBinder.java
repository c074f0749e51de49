/*
 * Entry point through which ButterKnife binds an IPBookYouShengHolder. It creates an
 * IPBookYouShengHolder_ViewBinding, and the caller keeps that binding to unbind later.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPBookYouShengHolder_ViewBinder implements ViewBinder<IPBookYouShengHolder> {
  @Override public Unbinder bind(Finder finder, IPBookYouShengHolder target, Object source) {
    return new IPBookYouShengHolder_ViewBinding<>(target, finder, source);
  }
}
