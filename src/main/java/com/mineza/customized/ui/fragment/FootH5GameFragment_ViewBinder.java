/*
 * Lets Butter Knife bind a FootH5GameFragment by creating a FootH5GameFragment_ViewBinding, which
 * is returned as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FootH5GameFragment_ViewBinder implements ViewBinder<FootH5GameFragment> {
  @Override
  public Unbinder bind(Finder finder, FootH5GameFragment target, Object source) {
    return new FootH5GameFragment_ViewBinding<>(target, finder, source);
  }
}
