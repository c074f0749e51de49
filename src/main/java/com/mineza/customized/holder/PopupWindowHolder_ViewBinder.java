/*
 * ButterKnife's entry point for PopupWindowHolder. bind returns a new
 * PopupWindowHolder_ViewBinding, which fills the holder's views and acts as its Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindowHolder_ViewBinder implements ViewBinder<PopupWindowHolder> {
    @Override
    public Unbinder bind(Finder finder, PopupWindowHolder target, Object source) {
        return new PopupWindowHolder_ViewBinding<>(target, finder, source);
    }
}
