/*
 * Shows one gift search result from a SreachBean.GiftBean. initView inflates holder_search_gift
 * and binds four views. refreshView loads the icon through Glide with a GlideRoundTransform of
 * radius 6 and home_default_rectangle as both placeholder and error image. It then sets the gift
 * name and novice_num, and a label that reads 手游 only when nature is exactly "1" and H5 otherwise.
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

import org.xutils.x;

/**
 * 搜索页 礼包的 holder
 */
public class SearchGiftHolder extends BaseHolder<SreachBean.GiftBean> {
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected void refreshView(SreachBean.GiftBean list, int position, Activity activity) {

        // Glide starts from the application returned by x.app(), not from the activity passed in,
        // so the load is tied to the application's lifetime.
        Glide.with(x.app())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);
        tvName.setText(list.getGiftbag_name());
        tvNum.setText(list.getNovice_num());
        // Any nature other than the exact string "1", such as "2" or "01", gets the H5 label.
        if (list.getNature().equals("1")){
            tvType.setText("手游");
        }else {
            tvType.setText("H5");
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_search_gift, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
