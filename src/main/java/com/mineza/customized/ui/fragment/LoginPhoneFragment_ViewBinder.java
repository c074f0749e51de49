/*
 * Binds a LoginPhoneFragment for Butter Knife by building its LoginPhoneFragment_ViewBinding. That
 * object assigns the view fields in its constructor and is returned as the Unbinder that clears
 * them.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPhoneFragment_ViewBinder
        implements ViewBinder<com.mineza.customized.ui.fragment.LoginPhoneFragment> {
    @Override
    public Unbinder bind(Finder finder, com.mineza.customized.ui.fragment.LoginPhoneFragment target,
                         Object source) {
        return new com.mineza.customized.ui.fragment.LoginPhoneFragment_ViewBinding<>(target, finder, source);
    }
}
