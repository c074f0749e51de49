/*
 * Shows one goods search result from a ShopBean. initView inflates a layout and binds the icon,
 * name and type views. refreshView loads the cover through Glide with a radius-6
 * GlideRoundTransform, using home_default_rectangle while loading and on failure, then sets the
 * name. good_type "1" is labelled 实物, and every other value is labelled 虚拟.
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
import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.tools.GlideRoundTransform;

import org.xutils.x;

/**
 * 搜索 商品的holder
 */
public class SearchGoodsHolder extends BaseHolder<ShopBean> {

    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected void refreshView(ShopBean list, int position, Activity activity) {

        Glide.with(x.app())
                .load(list.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);

        tvName.setText(list.getGood_name());
        // The comparison is on the exact string, so "1" gives 实物 while "2", "01" or an empty
        // string give 虚拟.
        if (list.getGood_type().equals("1")) {
            tvType.setText("实物");
        } else {
            tvType.setText("虚拟");
        }
    }

    @Override
    protected View initView() {
        // ButterKnife requires this layout to hold the imgIcon, tvName and tvType ids bound above.
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_search_game, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
