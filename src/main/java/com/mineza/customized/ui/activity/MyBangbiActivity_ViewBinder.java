/*
 * Lets Butter Knife bind a MyBangbiActivity by creating a MyBangbiActivity_ViewBinding for it; the
 * returned Unbinder later clears those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBangbiActivity_ViewBinder implements
        ViewBinder<MyBangbiActivity>{

    @Override
    public Unbinder bind(final Finder finder,
                         final MyBangbiActivity target, Object source) {
        return new MyBangbiActivity_ViewBinding<>(target, finder, source);
    }

}
