/*
 * ButterKnife's entry point for XiTongHolder. bind returns a new XiTongHolder_ViewBinding built
 * from the target, finder and source.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 系统消息
 */
public final class XiTongHolder_ViewBinder implements ViewBinder<XiTongHolder> {
    @Override
    public Unbinder bind(Finder finder, XiTongHolder target, Object source) {
        return new XiTongHolder_ViewBinding<>(target, finder, source);
    }
}
