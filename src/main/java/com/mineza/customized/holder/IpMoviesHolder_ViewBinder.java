/*
 * Entry point ButterKnife uses for an IpMoviesHolder: bind constructs the binding, which performs
 * all the lookups, and hands it back as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpMoviesHolder_ViewBinder implements ViewBinder<IpMoviesHolder> {
    @Override public Unbinder bind(Finder finder, IpMoviesHolder target, Object source) {
        return new IpMoviesHolder_ViewBinding<>(target, finder, source);
    }
}
