/*
 * ButterKnife's entry point for SearchNewsHolder. bind builds a SearchNewsHolder_ViewBinding from
 * the target, finder and source and returns it.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchNewsHolder_ViewBinder implements ViewBinder<SearchNewsHolder> {
    @Override
    public Unbinder bind(Finder finder, SearchNewsHolder target, Object source) {
        return new SearchNewsHolder_ViewBinding<>(target, finder, source);
    }
}
