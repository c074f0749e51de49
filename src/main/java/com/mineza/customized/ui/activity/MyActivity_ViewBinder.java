/*
 * Lets Butter Knife bind a MyActivity by creating a MyActivity_ViewBinding for it; the returned
 * Unbinder clears those bindings again.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyActivity_ViewBinder implements
        ViewBinder<MyActivity>{

    @Override
    public Unbinder bind(final Finder finder,
                         final MyActivity target, Object source) {
        return new MyActivity_ViewBinding<>(target, finder, source);
    }

}
