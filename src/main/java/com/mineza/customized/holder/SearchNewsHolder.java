/*
 * Shows one article search result from a SreachBean.ArticleBean. initView inflates
 * holder_search_news and binds the cover, title and time views. refreshView loads the cover
 * through Glide with a radius-6 GlideRoundTransform, with home_default_rectangle standing in while
 * loading or on error. It then sets the title and shows create_time as a date through
 * Util.getDataYMD.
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
import com.mineza.customized.enity.SreachBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;

import org.xutils.x;

/**
 * 搜索页资讯的 holder
 */
public class SearchNewsHolder extends BaseHolder<SreachBean.ArticleBean> {
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @Override
    protected void refreshView(SreachBean.ArticleBean s, int position, Activity activity) {
        // The load starts from x.app(), so it follows the application's lifetime rather than the
        // activity's.
        Glide.with(x.app())
                .load(s.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);

        tvName.setText(s.getTitle());
        String dataYMD = Util.getDataYMD(s.getCreate_time());
        tvTime.setText(dataYMD);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_search_news, null);
        ButterKnife.bind(this,inflate);
        // Tagging the root view lets the holder be recovered later from the view alone.
        inflate.setTag(this);
        return inflate;
    }
}
