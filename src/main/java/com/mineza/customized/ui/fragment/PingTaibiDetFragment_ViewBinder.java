/*
 * Lets ButterKnife bind a PingTaibiDetFragment by building a new PingTaibiDetFragment_ViewBinding
 * for the target and view source.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 平台币
 */

public final class PingTaibiDetFragment_ViewBinder implements ViewBinder<PingTaibiDetFragment> {
    @Override
    public Unbinder bind(Finder finder, PingTaibiDetFragment target, Object source) {
        return new PingTaibiDetFragment_ViewBinding<>(target, finder, source);
    }
}
