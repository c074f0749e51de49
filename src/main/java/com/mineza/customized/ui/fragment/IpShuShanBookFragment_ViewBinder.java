/*
 * Creates the bindings for IpShuShanBookFragment by handing the finder, target and source to
 * IpShuShanBookFragment_ViewBinding, whose constructor does every lookup.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpShuShanBookFragment_ViewBinder implements ViewBinder<IpShuShanBookFragment> {
  @Override public Unbinder bind(Finder finder, IpShuShanBookFragment target, Object source) {
    return new IpShuShanBookFragment_ViewBinding<>(target, finder, source);
  }
}
