/*
 * Gives ButterKnife a binder for GameAllDetailActivity: bind creates a
 * GameAllDetailActivity_ViewBinding, whose Unbinder later releases the views.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAllDetailActivity_ViewBinder implements ViewBinder<GameAllDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameAllDetailActivity target, Object source) {
    return new GameAllDetailActivity_ViewBinding<>(target, finder, source);
  }
}
