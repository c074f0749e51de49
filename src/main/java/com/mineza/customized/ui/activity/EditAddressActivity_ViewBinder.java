/*
 * Hands EditAddressActivity to a new EditAddressActivity_ViewBinding, which wires its views and
 * clicks and can later unbind them.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAddressActivity_ViewBinder implements ViewBinder<EditAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAddressActivity target, Object source) {
    return new EditAddressActivity_ViewBinding<>(target, finder, source);
  }
}
