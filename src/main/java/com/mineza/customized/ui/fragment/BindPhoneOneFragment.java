/*
 * Shows the fm_bindphoneone layout. Its tv_bindphone click switches the hosting
 * BindMobileActivity's pager to page 1, and lazyLoad only clears its one-time flag.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.ui.activity.BindMobileActivity;

public class BindPhoneOneFragment extends LazyLoadFragment {


    @BindView(R.id.tv_bindphone)
    TextView tvBindphone;
    /**
     * Starts true so the lazyLoad body runs at most once for this instance.
     */
    private boolean isLazy = true;
    private PeiZhiBean peiZhiBean;

    @Override
    protected int setContentView() {
        return R.layout.fm_bindphoneone;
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

    @OnClick(R.id.tv_bindphone)
    public void onClick() {
        // The host is cast on every click, so this fragment must be attached to a
        // BindMobileActivity or the cast fails.
        BindMobileActivity activity = (BindMobileActivity) getActivity();
        activity.setPager(1);
    }
}
