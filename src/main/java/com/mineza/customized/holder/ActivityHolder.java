/*
 * Row view for a list of InformationBean items. initView inflates holder_activity and binds five
 * views through ButterKnife, then refreshView fills them from one bean each time the row is shown.
 * The cover loads through Glide, with the same default rectangle used as placeholder and on error,
 * and the end-date line shows either a formatted date or a long-term text.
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

public class ActivityHolder extends BaseHolder<InformationBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    protected void refreshView(InformationBean list, int position, Activity activity) {
        Glide.with(Utils.getContext()).load(list.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle).into(icon);
        tvTitle.setText(list.getTitle());
        tvContext.setText(list.getDescription());
        tvPinglun.setText(list.getComment_count());
        // A deadline equal to the string "0" selects the 长期有效 text, and any other value is
        // formatted by Util.getDataYMD. The deadline must not be null, because equals is called on
        // it directly.
        if (!list.getDeadline().equals("0")) {
            tvEndTime.setText("活动结束日期：" + Util.getDataYMD(list.getDeadline()));
        } else {
            tvEndTime.setText("活动结束日期：长期有效");
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_activity, null);
        // Binding has to follow inflation, because ButterKnife looks the ids up inside this view,
        // and refreshView relies on the fields filled here.
        ButterKnife.bind(this, view);
        return view;
    }
}
