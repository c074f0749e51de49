/*
 * Shows the real name stored on the hosting AuthenticationActivity, as set by AuthNoFragment's
 * success handler. The ID line is a fixed masked string. Tapping back_con finishes the activity.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.activity.AuthenticationActivity;

public class AuthSuccess2Fragment extends LazyLoadFragment {


    @BindView(R.id.back_con)
    TextView backCon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shenfenzheng)
    TextView tvShenfenzheng;
    private boolean isLazy = true;

    @Override
    protected int setContentView() {
        return R.layout.fm_authsuccess2;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            // The activity is read only on the first lazyLoad, so later changes to its name are
            // not shown.
            isLazy = false;
            AuthenticationActivity activity = (AuthenticationActivity) getActivity();
            String shenfenzheng = activity.getIdcard();
            String name = activity.getName();
            // The name must already be set on the activity; a null name would show as the text
            // "null" after the label.
            tvName.setText("真实姓名：" + name);
            tvShenfenzheng.setText("身份证号：*****************");
        }
    }


    @Override
    public View getScrollableView() {
        return null;
    }


    @OnClick(R.id.back_con)
    public void onClick() {
        // Ends the whole host activity, not only this page.
        getActivity().finish();
    }
}
