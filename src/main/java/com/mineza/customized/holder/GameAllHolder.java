/*
 * Fills one row of the all-games category list from a GameTypeBean with a Glide-loaded icon, the
 * category name and its count. initView inflates the row, binds the view fields and tags the view
 * with the holder. refreshView only sets content, so it must run after initView.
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
import com.mineza.customized.enity.GameTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 全部游戏holder
 */

public class GameAllHolder extends BaseHolder<GameTypeBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.gamename)
    TextView gamename;

    @Override
    protected void refreshView(GameTypeBean list, int position, Activity activity) {
        // The icon shows the default rectangle while loading and when loading fails.
        Glide.with(Utils.getContext()).load(list.getIcon()).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle).into(imgIcon);
        gamename.setText(list.getType_name());
        tvNum.setText(list.getCount());
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_game_all, null);
        ButterKnife.bind(this,inflate);
        AutoUtils.autoSize(inflate);
        inflate.setTag(this);
        return inflate;
    }
}
