/*
 * Butterknife's entry for GameNewsHolder: bind returns a GameNewsHolder_ViewBinding that assigns
 * the three views to the target.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameNewsHolder_ViewBinder implements ViewBinder<GameNewsHolder> {
  @Override public Unbinder bind(Finder finder, GameNewsHolder target, Object source) {
    return new GameNewsHolder_ViewBinding<>(target, finder, source);
  }
}
