/*
 * Builds the BindPhoneTweFragment_ViewBinding that wires the fragment's views and clicks, and
 * returns it as the Unbinder that later releases them.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneTweFragment_ViewBinder implements ViewBinder<BindPhoneTweFragment> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneTweFragment target, Object source) {
    return new BindPhoneTweFragment_ViewBinding<>(target, finder, source);
  }
}
