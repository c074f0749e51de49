/*
 * ButterKnife's entry point for MoreQBanActivity; bind returns the MoreQBanActivity_ViewBinding
 * that sets the fields and can later unbind them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreQBanActivity_ViewBinder implements ViewBinder<MoreQBanActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreQBanActivity target, Object source) {
    return new MoreQBanActivity_ViewBinding<>(target, finder, source);
  }
}
