/*
 * A LazyLoadFragment with no layout, no view setup, no loading and no scrollable view;
 * ShushanFragment puts four of them in frag until ChuanDiBean events replace them.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;

import com.mineza.customized.base.LazyLoadFragment;

public class UnllFragment extends LazyLoadFragment{
    @Override
    protected int setContentView() {
        return 0;
    }

    @Override
    protected void InitView(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View getScrollableView() {
        return null;
    }
}
