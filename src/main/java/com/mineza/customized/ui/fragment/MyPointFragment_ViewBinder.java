/*
 * Lets Butter Knife bind a MyPointFragment by creating its MyPointFragment_ViewBinding. That
 * object sets the view fields and click handler and is returned as their Unbinder.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointFragment_ViewBinder
        implements ViewBinder<com.mineza.customized.ui.fragment.MyPointFragment> {
    @Override
    public Unbinder bind(Finder finder, com.mineza.customized.ui.fragment.MyPointFragment target, Object source) {
        return new com.mineza.customized.ui.fragment.MyPointFragment_ViewBinding<>(target, finder, source);
    }
}
