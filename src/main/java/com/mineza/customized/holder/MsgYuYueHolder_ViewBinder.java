/*
 * Entry point ButterKnife uses for a MsgYuYueHolder: bind builds the binding, which does the
 * lookups, and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgYuYueHolder_ViewBinder implements ViewBinder<MsgYuYueHolder> {
    @Override public Unbinder bind(Finder finder, MsgYuYueHolder target, Object source) {
        return new MsgYuYueHolder_ViewBinding<>(target, finder, source);
    }
}
