/*
 * Called by ButterKnife to bind a RegisterAccountFragment; it returns a new
 * RegisterAccountFragment_ViewBinding for the target and source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 输入用户名注册
 */

public final class RegisterAccountFragment_ViewBinder implements ViewBinder<RegisterAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterAccountFragment target, Object source) {
    return new RegisterAccountFragment_ViewBinding<>(target, finder, source);
  }
}
