/*
 * Creates the GameFragment_ViewBinding that binds a GameFragment's views from a source and returns
 * it as the Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFragment_ViewBinder implements ViewBinder<GameFragment> {
  @Override public Unbinder bind(Finder finder, GameFragment target, Object source) {
    return new GameFragment_ViewBinding<>(target, finder, source);
  }
}
