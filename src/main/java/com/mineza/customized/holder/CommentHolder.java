/*
 * Binds one comment row: a rounded avatar, the nickname, the creation time formatted as a date by
 * Util.getDataYMD, and the comment text. initView inflates the layout, scales it, binds the fields
 * and tags the view with this holder. The raw and formatted times are both logged.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.util.Log;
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
import com.mineza.customized.enity.PingLunBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class CommentHolder extends BaseHolder<PingLunBean.DataBean> {
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvComment)
    TextView tvComment;

    @Override
    protected void refreshView(PingLunBean.DataBean list, int position, Activity activity) {
        // Uses the same default image while loading and on failure, with corner radius 6.
        Glide.with(x.app())
                .load(list.getHead_img())
                .placeholder(R.mipmap.home_default_rectangle)//加载中
                .error(R.mipmap.home_default_rectangle)//加载失败
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);
        tvName.setText(list.getNickname());
        // The raw create time is passed to the formatter, and both values are logged for
        // comparison.
        String dataYMD = Util.getDataYMD(list.getCreate_time());
        Log.e("时间",list.getCreate_time()+"");
        Log.e("格式化后的时间",dataYMD+"");
        tvTime.setText(dataYMD);
        tvComment.setText(list.getComment());
    }

    @Override
    protected View initView() {
        // The layout is scaled before the fields are bound, and the view is tagged so the holder
        // can be recovered from it.
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_comment, null);
        AutoUtils.autoSize(view);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
