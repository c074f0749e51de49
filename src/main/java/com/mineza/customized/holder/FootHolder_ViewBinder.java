/*
 * Creates the binding that fills a FootHolder's view fields and click handler, and returns it as
 * the Unbinder that undoes them.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FootHolder_ViewBinder implements ViewBinder<FootHolder> {
  @Override public Unbinder bind(Finder finder, FootHolder target, Object source) {
    return new FootHolder_ViewBinding<>(target, finder, source);
  }
}
