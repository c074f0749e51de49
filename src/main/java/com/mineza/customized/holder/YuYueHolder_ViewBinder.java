/*
 * ButterKnife's entry point for YuYueHolder. bind builds a YuYueHolder_ViewBinding from the
 * target, finder and source and returns it.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuYueHolder_ViewBinder implements ViewBinder<YuYueHolder> {
    @Override
    public Unbinder bind(Finder finder, YuYueHolder target, Object source) {
        return new YuYueHolder_ViewBinding<>(target, finder, source);
    }
}
