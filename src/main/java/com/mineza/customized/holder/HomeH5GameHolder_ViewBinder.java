/*
 * Creates a HomeH5GameHolder_ViewBinding from the holder and source and returns it as the
 * Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeH5GameHolder_ViewBinder implements ViewBinder<HomeH5GameHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeH5GameHolder target, Object source) {
    return new HomeH5GameHolder_ViewBinding<>(target, finder, source);
  }
}
