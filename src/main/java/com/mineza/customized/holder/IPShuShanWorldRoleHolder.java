/*
 * Shows one RoleBean as a list item with an image, a name, a role and a summary. initView inflates
 * holder_ipshushanworld_role, binds five views and scales them with AutoLayout. refreshView then
 * fills four of them from the bean. hintShi is bound but never set here, so it keeps its layout
 * text. refreshView requires the fields that initView binds.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.ShuShanBean;
import com.zhy.autolayout.utils.AutoUtils;

public class IPShuShanWorldRoleHolder extends BaseHolder<ShuShanBean.RoleBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.hint_shi)
     TextView hintShi;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_summary)
     TextView tvSummary;

    @Override
    protected void refreshView(ShuShanBean.RoleBean list, int position, Activity activity) {
        // Loads the role icon through the blankj application context; the rectangular default
        // image shows while loading and after a failure.
        Glide.with(Utils.getContext())
                .load(list.getRole_icon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(imgIcon);

        // The real name and the role name go to separate views, and the introduction becomes the
        // summary.
        tvName.setText(list.getReal_name());
        tvRole.setText(list.getRole_name());
        tvSummary.setText(list.getIntroduction());

    }

    @Override
    protected View initView() {
        // Inflated without a parent, so no container layout parameters apply to the returned view.
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipshushanworld_role, null);
        ButterKnife.bind(this,view);
        // Scaling runs after binding over the full inflated tree.
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
