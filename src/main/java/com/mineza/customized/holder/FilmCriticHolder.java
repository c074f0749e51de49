/*
 * Shows one critic entry. refreshView loads the critic's icon with Glide through a GlideRoundImage
 * transform, using a default image while loading and on failure, and sets the name, title and
 * introduction texts. initView inflates holder_film_critic, binds the four views, scales them with
 * AutoUtils and tags the view with this holder.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.ShuShanBean;
import com.mineza.customized.tools.GlideRoundImage;
import com.zhy.autolayout.utils.AutoUtils;

public class FilmCriticHolder extends BaseHolder<ShuShanBean.CriticBean> {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Every call sets all four views, so a reused row shows only the new item's data.
     */
    @Override
    protected void refreshView(ShuShanBean.CriticBean list, int position, Activity mActivity) {
        Glide.with(Utils.getContext()).load(list.getIcon()).
                placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundImage(Utils.getContext()))
                .into(imgIcon);
        tvName.setText(list.getReal_name());
        tvTitle.setText(list.getTitle());
        tvContent.setText(list.getIntroduction());
    }

    @Override
    protected View initView() {
        View view = View.inflate(Utils.getContext(), R.layout.holder_film_critic, null);
        ButterKnife.bind(this, view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
