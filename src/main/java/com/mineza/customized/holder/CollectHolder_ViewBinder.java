/*
 * Creates the view binding for a CollectHolder from a finder and source, and returns it as its
 * Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectHolder_ViewBinder
    implements ViewBinder<CollectHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectHolder target, Object source) {
    return new CollectHolder_ViewBinding<>(target, finder, source);
  }
}
