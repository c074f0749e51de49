/*
 * Builds a LoginAccountFragment_ViewBinding for the target, passing on the finder and view source
 * it searches.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAccountFragment_ViewBinder implements ViewBinder<LoginAccountFragment> {
    @Override public Unbinder bind(Finder finder, LoginAccountFragment target, Object source) {
        return new LoginAccountFragment_ViewBinding<>(target, finder, source);
    }
}
