/*
 * Implements ButterKnife's ViewBinder for GameNewsFragment by returning a new
 * GameNewsFragment_ViewBinding, which does every lookup in its constructor.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameNewsFragment_ViewBinder implements ViewBinder<GameNewsFragment> {
  @Override public Unbinder bind(Finder finder, GameNewsFragment target, Object source) {
    return new GameNewsFragment_ViewBinding<>(target, finder, source);
  }
}
