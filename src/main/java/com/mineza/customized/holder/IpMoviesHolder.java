/*
 * Builds and fills a list row for a NewsBean from the holder_movies_news layout. initView inflates
 * the layout, binds the annotated fields through ButterKnife and tags the root view with this
 * holder. refreshView then writes the bean's title, description, deadline, formatted create time
 * and cover image into those fields, and shows or hides the two badge images. refreshView relies
 * on the fields that initView sets, so initView must run first on each instance.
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
import com.mineza.customized.enity.NewsBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class IpMoviesHolder extends BaseHolder<NewsBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.img_hot)
    ImageView imgHot;
    @BindView(R.id.btn_play_img)
    ImageView btnPlayImg;
    @BindView(R.id.tv_see_ren)
    TextView tvSeeRen;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void refreshView(NewsBean data, int position, Activity mActivity) {
        tvTitle.setText(data.getTitle());
        tvJieshao.setText(data.getDescription());
        tvSeeRen.setText(data.getDeadline());
        // create_time is formatted by Util.getData with a minute-precision pattern that separates
        // date parts with dashes.
        String data1 = Util.getData(data.getCreate_time(), "yyyy-MM-dd HH:mm");
        tvTime.setText(data1);

        // Glide loads the cover with the application context from x.app(). The square default
        // image shows while loading and also replaces a failed load, and GlideRoundTransform built
        // with 6 is applied to the result.
        Glide.with(x.app()).load(data.getCover())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .transform(new GlideRoundTransform(Utils.getContext(),6))
                .into(cover);
        // Only is_movie equal to 1 shows both imgHot and btnPlayImg; any other value, such as 0 or
        // 2, hides both. Visibility is set in both branches, so a second refresh of the same
        // holder never keeps the badges of the previous item.
        if (data.getIs_movie() == 1){
            imgHot.setVisibility(View.VISIBLE);
            btnPlayImg.setVisibility(View.VISIBLE);
        }else {
            imgHot.setVisibility(View.GONE);
            btnPlayImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected View initView() {

        // Inflated with no parent, so whoever receives the view attaches it; the tag lets them get
        // this holder back from the view.
        View view = LinearLayout.inflate(Utils.getContext(),R.layout.holder_movies_news,null);
        ButterKnife.bind(this,view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
