/*
 * ButterKnife entry for an InformationHolder; it creates the InformationHolder_ViewBinding that
 * binds the views and later serves as their Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationHolder_ViewBinder implements ViewBinder<InformationHolder> {
  @Override public Unbinder bind(Finder finder, InformationHolder target, Object source) {
    return new InformationHolder_ViewBinding<>(target, finder, source);
  }
}
