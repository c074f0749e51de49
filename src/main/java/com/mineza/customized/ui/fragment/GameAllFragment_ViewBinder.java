/*
 * Lets Butter Knife bind a GameAllFragment by creating a GameAllFragment_ViewBinding and returning
 * it as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAllFragment_ViewBinder implements ViewBinder<GameAllFragment> {
  @Override
  public Unbinder bind(Finder finder, GameAllFragment target, Object source) {
    return new GameAllFragment_ViewBinding<>(target, finder, source);
  }
}
