/*
 * Creates an InformationMoviesFragment_ViewBinding for the target; that binding does the view
 * lookups and is returned as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

  public final class InformationMoviesFragment_ViewBinder implements ViewBinder<InformationMoviesFragment> {
  @Override
  public Unbinder bind(Finder finder, InformationMoviesFragment target, Object source) {
    return new InformationMoviesFragment_ViewBinding<>(target, finder, source);
  }
}
