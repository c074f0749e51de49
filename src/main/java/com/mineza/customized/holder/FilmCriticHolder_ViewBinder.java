/*
 * Binds a FilmCriticHolder by creating a FilmCriticHolder_ViewBinding, whose unbind later releases
 * the holder's views.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilmCriticHolder_ViewBinder implements ViewBinder<FilmCriticHolder> {
  @Override public Unbinder bind(Finder finder, FilmCriticHolder target, Object source) {
    return new FilmCriticHolder_ViewBinding<>(target, finder, source);
  }
}
