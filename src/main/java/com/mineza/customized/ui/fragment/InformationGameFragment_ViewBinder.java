/*
 * Creates an InformationGameFragment_ViewBinding for the target; that binding does the view
 * lookups and is returned as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

  public final class InformationGameFragment_ViewBinder implements ViewBinder<InformationGameFragment> {
  @Override
  public Unbinder bind(Finder finder, InformationGameFragment target, Object source) {
    return new InformationGameFragment_ViewBinding<>(target, finder, source);
  }
}
