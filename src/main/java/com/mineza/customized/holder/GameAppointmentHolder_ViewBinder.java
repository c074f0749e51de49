/*
 * Creates the binding that assigns a GameAppointmentHolder's views and booking-button handler, and
 * returns it as the Unbinder that later clears them.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAppointmentHolder_ViewBinder implements ViewBinder<GameAppointmentHolder> {
  @Override public Unbinder bind(Finder finder, GameAppointmentHolder target, Object source) {
    return new GameAppointmentHolder_ViewBinding<>(target, finder, source);
  }
}
