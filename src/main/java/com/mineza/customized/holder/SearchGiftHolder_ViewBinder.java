/*
 * ButterKnife's entry point for SearchGiftHolder. bind builds a SearchGiftHolder_ViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGiftHolder_ViewBinder implements ViewBinder<SearchGiftHolder> {
    @Override
    public Unbinder bind(Finder finder, SearchGiftHolder target, Object source) {
        return new SearchGiftHolder_ViewBinding<>(target, finder, source);
    }
}
