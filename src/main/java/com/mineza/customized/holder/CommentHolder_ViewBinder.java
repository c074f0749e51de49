/*
 * Creates the view binding for a CommentHolder from a finder and source, and returns it as its
 * Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentHolder_ViewBinder
    implements ViewBinder<CommentHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentHolder target, Object source) {
    return new CommentHolder_ViewBinding<>(target, finder, source);
  }
}
