/*
 * The binder ButterKnife uses for DownBookHolder; each bind call creates a binding that fills the
 * holder's views from the source.
 */
package com.mineza.customized.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownBookHolder_ViewBinder implements ViewBinder<DownBookHolder> {
  @Override public Unbinder bind(Finder finder, DownBookHolder target, Object source) {
    return new DownBookHolder_ViewBinding<>(target, finder, source);
  }
}
