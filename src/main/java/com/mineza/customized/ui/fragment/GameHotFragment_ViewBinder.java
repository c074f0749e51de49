/*
 * Implements ButterKnife's ViewBinder for GameHotFragment by returning a new
 * GameHotFragment_ViewBinding, which does every lookup in its constructor.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameHotFragment_ViewBinder implements ViewBinder<GameHotFragment> {
  @Override public Unbinder bind(Finder finder, GameHotFragment target, Object source) {
    return new GameHotFragment_ViewBinding<>(target, finder, source);
  }
}
