/*
 * Renders a MyMessageBean row from holder_msgyuyue: an icon image, the title, a create time with
 * slash-separated date parts, and the content text. initView inflates and scales the layout, binds
 * the four fields through ButterKnife and tags the view with the holder. refreshView fills those
 * fields and depends on initView having bound them first.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.MyMessageBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class MsgYuYueHolder extends BaseHolder<MyMessageBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.con)
    TextView con;

    @Override
    protected void refreshView(MyMessageBean data, int position, Activity mActivity) {
        // The icon loads with the square default image as both placeholder and error image, then
        // GlideRoundTransform built with the application context and 6 is applied.
        Glide.with(x.app()).load(data.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .transform(new GlideRoundTransform(x.app(),6))
                .into(icon);
        tvTitle.setText(data.getTitle());
        // The pattern separates date parts with slashes, unlike the dash patterns used by the
        // movie holders.
        String times = Util.getData(data.getCreate_time(), "yyyy/MM/dd HH:mm");
        time.setText(times);
        con.setText(data.getContent());
    }

    @Override
    protected View initView() {

        // x.app() supplies the context for inflation here, as it does for Glide above; the view
        // has no parent until the caller adds it.
        View view = LinearLayout.inflate(x.app(),R.layout.holder_msgyuyue,null);
        AutoUtils.autoSize(view);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }
}
