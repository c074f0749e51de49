/*
 * Butter Knife entry point for InformationAnQuanFragment: bind creates the matching view binding
 * and returns it as the Unbinder to call later.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationAnQuanFragment_ViewBinder implements ViewBinder<InformationAnQuanFragment> {
  @Override
  public Unbinder bind(Finder finder, InformationAnQuanFragment target, Object source) {
    return new InformationAnQuanFragment_ViewBinding<>(target, finder, source);
  }
}
