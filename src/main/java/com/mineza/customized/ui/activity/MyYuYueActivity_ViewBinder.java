/*
 * Hands the binding of MyYuYueActivity to MyYuYueActivity_ViewBinding, whose returned Unbinder
 * undoes it.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYuYueActivity_ViewBinder implements ViewBinder<MyYuYueActivity> {
    @Override public Unbinder bind(Finder finder, MyYuYueActivity target, Object source) {
        return new MyYuYueActivity_ViewBinding<>(target, finder, source);
    }
}
