/*
 * Creates the binding that assigns a GameAllHolder's four view fields and returns it as the
 * Unbinder that clears them.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAllHolder_ViewBinder implements ViewBinder<GameAllHolder> {
  @Override public Unbinder bind(Finder finder, GameAllHolder target, Object source) {
    return new GameAllHolder_ViewBinding<>(target, finder, source);
  }
}
