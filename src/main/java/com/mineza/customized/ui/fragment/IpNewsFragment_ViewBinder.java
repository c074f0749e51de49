/*
 * Butter Knife entry point that binds an IpNewsFragment by creating its
 * IpNewsFragment_ViewBinding, which serves as the returned Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpNewsFragment_ViewBinder implements ViewBinder<IpNewsFragment> {
  @Override
  public Unbinder bind(Finder finder, IpNewsFragment target, Object source) {
    return new IpNewsFragment_ViewBinding<>(target, finder, source);
  }
}
