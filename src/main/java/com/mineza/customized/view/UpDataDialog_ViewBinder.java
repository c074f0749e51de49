/*
 * Implements ButterKnife's ViewBinder for UpDataDialog by creating an UpDataDialog_ViewBinding,
 * whose constructor does every view lookup and click hookup.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpDataDialog_ViewBinder implements ViewBinder<UpDataDialog> {
  @Override public Unbinder bind(Finder finder, UpDataDialog target, Object source) {
    return new UpDataDialog_ViewBinding<>(target, finder, source);
  }
}
