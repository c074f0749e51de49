/*
 * ButterKnife's entry point for SearchGameHolder. bind builds a SearchGameHolder_ViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGameHolder_ViewBinder implements ViewBinder<SearchGameHolder> {
    @Override
    public Unbinder bind(Finder finder, SearchGameHolder target, Object source) {
        return new SearchGameHolder_ViewBinding<>(target, finder, source);
    }
}
