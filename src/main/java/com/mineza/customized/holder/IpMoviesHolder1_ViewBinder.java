/*
 * Entry point ButterKnife uses for an IpMoviesHolder1: bind creates the binding, whose constructor
 * does every lookup, and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpMoviesHolder1_ViewBinder implements ViewBinder<IpMoviesHolder1> {
    @Override public Unbinder bind(Finder finder, IpMoviesHolder1 target, Object source) {
        return new IpMoviesHolder1_ViewBinding<>(target, finder, source);
    }
}
