/*
 * Creates a MsgXitongFragment_ViewBinding for Butter Knife. That object looks up the fragment's
 * four views on construction and is returned as the Unbinder that clears them.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgXitongFragment_ViewBinder
        implements ViewBinder<com.mineza.customized.ui.fragment.MsgXitongFragment> {
    @Override
    public Unbinder bind(Finder finder, com.mineza.customized.ui.fragment.MsgXitongFragment target,
                         Object source) {
        return new com.mineza.customized.ui.fragment.MsgXitongFragment_ViewBinding<>(target, finder, source);
    }
}
