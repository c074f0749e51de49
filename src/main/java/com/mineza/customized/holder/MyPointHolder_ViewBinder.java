/*
 * Entry point ButterKnife uses for a MyPointHolder: bind creates the binding, which assigns the
 * fields, and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointHolder_ViewBinder implements ViewBinder<MyPointHolder> {
    @Override public Unbinder bind(Finder finder, MyPointHolder target, Object source) {
        return new MyPointHolder_ViewBinding<>(target, finder, source);
    }
}
