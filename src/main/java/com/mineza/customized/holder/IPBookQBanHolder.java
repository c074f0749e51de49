/*
 * Shows one QstyleBean as a list item. initView inflates holder_ipbook_qban, binds the icon, name
 * and price views and scales the view with AutoLayout. refreshView then loads the icon and sets
 * the texts. The fields are null until initView has bound them, so the two run in that order.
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
import com.mineza.customized.enity.ShuShanBookBean;
import com.zhy.autolayout.utils.AutoUtils;

public class IPBookQBanHolder extends BaseHolder<ShuShanBookBean.QstyleBean> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.number)
    TextView number;

    @Override
    protected void refreshView(ShuShanBookBean.QstyleBean list, int position, Activity activity) {
        // Loads through the blankj application context and uses the rectangular default image for
        // both loading and failure, unlike the square one the other book holders use.
        Glide.with(Utils.getContext())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(icon);

        tvName.setText(list.getName());
        // The price is followed by a fixed text suffix through string concatenation.
        number.setText(list.getPrice()+"点数");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipbook_qban, null);
        ButterKnife.bind(this,view);
        // Scaling runs after binding and covers the whole inflated tree.
        AutoUtils.autoSize(view);
        // The tag gives back this holder from the view alone.
        view.setTag(this);
        return view;
    }
}
