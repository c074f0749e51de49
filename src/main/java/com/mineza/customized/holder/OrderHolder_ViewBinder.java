/*
 * Entry point ButterKnife uses for an OrderHolder: bind constructs the binding, which assigns the
 * fields and the click listener, and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderHolder_ViewBinder implements ViewBinder<OrderHolder> {
    @Override public Unbinder bind(Finder finder, OrderHolder target, Object source) {
        return new OrderHolder_ViewBinding<>(target, finder, source);
    }
}
