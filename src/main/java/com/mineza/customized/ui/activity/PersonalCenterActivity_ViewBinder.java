/*
 * Gives ButterKnife a PersonalCenterActivity_ViewBinding built from the target activity, finder
 * and source, and returns it as the Unbinder.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCenterActivity_ViewBinder implements ViewBinder<PersonalCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalCenterActivity target, Object source) {
    return new PersonalCenterActivity_ViewBinding<>(target, finder, source);
  }
}
