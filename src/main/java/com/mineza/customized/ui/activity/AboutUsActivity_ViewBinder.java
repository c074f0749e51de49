/*
 * Gives ButterKnife the binding for AboutUsActivity by building an AboutUsActivity_ViewBinding
 * that performs every view lookup.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
    @Override
    public Unbinder bind(Finder finder, final AboutUsActivity target, Object source) {
        return new AboutUsActivity_ViewBinding<>(target, finder, source);
    }
}
