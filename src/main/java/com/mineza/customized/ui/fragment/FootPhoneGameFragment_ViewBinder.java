/*
 * Lets Butter Knife bind a FootPhoneGameFragment by creating a FootPhoneGameFragment_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FootPhoneGameFragment_ViewBinder implements ViewBinder<FootPhoneGameFragment> {
  @Override
  public Unbinder bind(Finder finder, FootPhoneGameFragment target, Object source) {
    return new FootPhoneGameFragment_ViewBinding<>(target, finder, source);
  }
}
