/*
 * Shows one news item in a row: cover image, title and creation time formatted with the pattern
 * yyyy-MM-dd. initView inflates and binds the layout, and refreshView fills it for each item.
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
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

public class GameNewsHolder extends BaseHolder<InformationBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void refreshView(InformationBean list, int position, Activity activity) {
             // The cover is loaded without rounding, with the same default image while loading and
             // on error.
             Glide.with(Utils.getContext())
                .load(list.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(imgIcon);
        tvTitle.setText(list.getTitle());
        tvTime.setText(Util.getData(list.getCreate_time(), "yyyy-MM-dd"));
    }

    @Override
    protected View initView() {
        // Inflated without a parent, then bound, scaled by AutoUtils and tagged with this holder.
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_game_news, null);
        ButterKnife.bind(this, view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
