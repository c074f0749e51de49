/*
 * Implements Butter Knife's ViewBinder for GameDetailActivity: bind builds a
 * GameDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailActivity_ViewBinder implements ViewBinder<GameDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetailActivity target, Object source) {
    return new GameDetailActivity_ViewBinding<>(target, finder, source);
  }
}
