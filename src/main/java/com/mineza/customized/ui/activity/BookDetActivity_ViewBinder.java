/*
 * Lets ButterKnife bind a BookDetActivity by creating a BookDetActivity_ViewBinding for it; the
 * returned Unbinder later clears those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetActivity_ViewBinder implements ViewBinder<BookDetActivity> {

    @Override
    public Unbinder bind(Finder finder, BookDetActivity target, Object source) {
        return new BookDetActivity_ViewBinding<>(target, finder, source);
    }

}
