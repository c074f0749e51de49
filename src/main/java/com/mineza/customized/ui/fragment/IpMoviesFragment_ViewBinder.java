/*
 * Butter Knife entry point that binds an IpMoviesFragment by constructing its
 * IpMoviesFragment_ViewBinding and returning it as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpMoviesFragment_ViewBinder implements ViewBinder<IpMoviesFragment> {
  @Override
  public Unbinder bind(Finder finder, IpMoviesFragment target, Object source) {
    return new IpMoviesFragment_ViewBinding<>(target, finder, source);
  }
}
