/*
 * ButterKnife's entry point for SearchGoodsHolder. bind builds a SearchGoodsHolder_ViewBinding
 * from the target, finder and source and returns it.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsHolder_ViewBinder implements ViewBinder<SearchGoodsHolder> {
    @Override
    public Unbinder bind(Finder finder, SearchGoodsHolder target, Object source) {
        return new SearchGoodsHolder_ViewBinding<>(target, finder, source);
    }
}
