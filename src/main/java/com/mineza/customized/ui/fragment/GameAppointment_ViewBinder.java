/*
 * Lets ButterKnife bind a GameAppointment by creating a GameAppointment_ViewBinding for the given
 * finder, target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAppointment_ViewBinder implements ViewBinder<GameAppointment> {
  @Override public Unbinder bind(Finder finder, GameAppointment target, Object source) {
    return new GameAppointment_ViewBinding<>(target, finder, source);
  }
}
