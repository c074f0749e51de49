/*
 * Makes ButterKnife's binding for GameAppointmentDetailActivity by returning a
 * GameAppointmentDetailActivity_ViewBinding built from the target, finder and source.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameAppointmentDetailActivity_ViewBinder implements ViewBinder<GameAppointmentDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameAppointmentDetailActivity target, Object source) {
    return new GameAppointmentDetailActivity_ViewBinding<>(target, finder, source);
  }
}
