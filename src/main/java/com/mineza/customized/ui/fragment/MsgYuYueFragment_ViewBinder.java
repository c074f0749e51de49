/*
 * Creates a MsgYuYueFragment_ViewBinding for Butter Knife. That object looks up the fragment's
 * four views on construction and is returned as the Unbinder that clears them.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgYuYueFragment_ViewBinder
        implements ViewBinder<com.mineza.customized.ui.fragment.MsgYuYueFragment> {
    @Override
    public Unbinder bind(Finder finder, com.mineza.customized.ui.fragment.MsgYuYueFragment target,
                         Object source) {
        return new com.mineza.customized.ui.fragment.MsgYuYueFragment_ViewBinding<>(target, finder, source);
    }
}
