/*
 * Row for a list of Bangbibean items. initView inflates holder_mybangbi, binds three views and
 * tags the view with the holder, and refreshView shows the game icon, game name and bound balance
 * for one item.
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
import com.mineza.customized.enity.Bangbibean;
import com.mineza.customized.tools.GlideRoundTransform;

import org.xutils.x;

public class BangbiHolder extends BaseHolder<Bangbibean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qian)
    TextView tvQian;

    @Override
    protected void refreshView(Bangbibean s, int position, Activity activity) {

        // The default rectangle shows while loading and on failure, and the loaded image passes
        // through GlideRoundTransform built with 6 before display.
        Glide.with(x.app()).load(s.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle).transform(new GlideRoundTransform(Utils.getContext(), 6)).into(icon);

        tvTitle.setText(s.getGame_name());
        // The balance is put on screen as given, with no sign or unit added.
        tvQian.setText(s.getBind_balance());

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mybangbi, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
