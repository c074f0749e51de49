/*
 * Shows the fm_anthfail layout in a lazily loaded fragment. It binds views with ButterKnife, and
 * lazyLoad only clears its one-time flag, so this page loads no data.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.mineza.customized.R;
import com.mineza.customized.base.LazyLoadFragment;

public class AuthFailFragment extends LazyLoadFragment {


    private boolean isLazy = true;

    @Override
    protected int setContentView() {
        return R.layout.fm_anthfail;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
        }
    }


    @Override
    public View getScrollableView() {
        return null;
    }

}
