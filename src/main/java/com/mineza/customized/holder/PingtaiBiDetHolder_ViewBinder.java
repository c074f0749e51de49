/*
 * ButterKnife's entry point for PingtaiBiDetHolder. bind builds a PingtaiBiDetHolder_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butterknife生成的注入类
 */
public final class PingtaiBiDetHolder_ViewBinder implements ViewBinder<PingtaiBiDetHolder> {
    @Override
    public Unbinder bind(Finder finder, PingtaiBiDetHolder target, Object source) {
        return new PingtaiBiDetHolder_ViewBinding<>(target, finder, source);
    }
}
