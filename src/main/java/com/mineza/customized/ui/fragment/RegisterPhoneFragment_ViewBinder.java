/*
 * Butter Knife entry point for RegisterPhoneFragment: bind returns a new
 * RegisterPhoneFragment_ViewBinding, whose constructor does every lookup and listener wiring.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterPhoneFragment_ViewBinder implements ViewBinder<RegisterPhoneFragment> {
  @Override public Unbinder bind(Finder finder, RegisterPhoneFragment target, Object source) {
    return new RegisterPhoneFragment_ViewBinding<>(target, finder, source);
  }
}
