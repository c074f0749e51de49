/*
 * Hands the binding of MyPointActivity to MyPointActivity_ViewBinding, whose returned Unbinder
 * undoes it.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointActivity_ViewBinder implements ViewBinder<MyPointActivity> {
    @Override public Unbinder bind(Finder finder, MyPointActivity target, Object source) {
        return new MyPointActivity_ViewBinding<>(target, finder, source);
    }
}
