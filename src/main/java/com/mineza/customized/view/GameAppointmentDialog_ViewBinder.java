/*
 * Lets ButterKnife bind GameAppointmentDialog: bind returns a new
 * GameAppointmentDialog_ViewBinding for the target and source, which serves as its Unbinder.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAppointmentDialog_ViewBinder implements ViewBinder<GameAppointmentDialog> {
  @Override public Unbinder bind(Finder finder, GameAppointmentDialog target, Object source) {
    return new GameAppointmentDialog_ViewBinding<>(target, finder, source);
  }
}
