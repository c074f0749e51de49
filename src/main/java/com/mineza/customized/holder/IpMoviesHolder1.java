/*
 * Fills the same holder_movies_news row as IpMoviesHolder, but from a MoveisBean. initView
 * inflates the layout, binds the fields via ButterKnife and tags the view with the holder.
 * refreshView writes the title, introduction, play count, formatted create time and icon into the
 * bound views. Only imgHot is toggled, by recommend_status; btnPlayImg is bound but keeps whatever
 * visibility the layout gives it.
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
import com.mineza.customized.enity.MoveisBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class IpMoviesHolder1 extends BaseHolder<MoveisBean> {
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.img_hot)
    ImageView imgHot;
    @BindView(R.id.btn_play_img)
    ImageView btnPlayImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_see_ren)
    TextView tvSeeRen;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void refreshView(MoveisBean data, int position, Activity mActivity) {
        tvTitle.setText(data.getTitle());
        tvJieshao.setText(data.getIntroduction());
        // tvSeeRen shows play_count here, where IpMoviesHolder puts the deadline in the same view.
        tvSeeRen.setText(data.getPlay_count());
        String data1 = Util.getData(data.getCreate_time(), "yyyy-MM-dd HH:mm");
        tvTime.setText(data1);

        Glide.with(x.app()).load(data.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .transform(new GlideRoundTransform(Utils.getContext(),6))
                .into(cover);
        // recommend_status is compared as a string: "1" shows imgHot, and anything else, such as
        // "0", hides it, so a reused holder is always reset.
        if (data.getRecommend_status().equals("1")){
            imgHot.setVisibility(View.VISIBLE);
        }else {
            imgHot.setVisibility(View.GONE);
        }
    }

    @Override
    protected View initView() {
        // ButterKnife.bind must follow the inflate because it looks the views up in this tree;
        // autoSize then scales the inflated layout.
        View view = LinearLayout.inflate(Utils.getContext(),R.layout.holder_movies_news,null);
        ButterKnife.bind(this,view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
