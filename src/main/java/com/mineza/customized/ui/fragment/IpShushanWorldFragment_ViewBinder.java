/*
 * Gives ButterKnife a binder for IpShushanWorldFragment whose bind wraps the target, finder and
 * source in an IpShushanWorldFragment_ViewBinding that does all the lookups.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpShushanWorldFragment_ViewBinder implements ViewBinder<IpShushanWorldFragment> {
  @Override
  public Unbinder bind(Finder finder, IpShushanWorldFragment target, Object source) {
    return new IpShushanWorldFragment_ViewBinding<>(target, finder, source);
  }
}
