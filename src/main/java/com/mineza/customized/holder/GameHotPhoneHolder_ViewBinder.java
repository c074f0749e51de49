/*
 * Butterknife's entry for GameHotPhoneHolder: bind returns a GameHotPhoneHolder_ViewBinding that
 * wires the views and click handler into the target.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameHotPhoneHolder_ViewBinder implements ViewBinder<GameHotPhoneHolder> {
  @Override public Unbinder bind(Finder finder, GameHotPhoneHolder target, Object source) {
    return new GameHotPhoneHolder_ViewBinding<>(target, finder, source);
  }
}
