/*
 * Shows one PictureBean as a list item. initView inflates the holder_ipbook_changjing layout and
 * binds the icon, name and price views. refreshView then fills those views from the bean.
 * refreshView relies on initView having run first, because the fields stay null until ButterKnife
 * binds them.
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
import com.mineza.customized.enity.ShuShanBookBean;

import org.xutils.x;

public class IPBookChangJingHolder extends BaseHolder<ShuShanBookBean.PictureBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.number)
    TextView number;

    @Override
    protected void refreshView(ShuShanBookBean.PictureBean list, int position, Activity activity) {
        // Loads through the xUtils application context, and the square default image covers both
        // the loading and the failed case; the activity argument is not used.
        Glide.with(x.app())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .into(icon);
        tvName.setText(list.getName());
        // The price is shown with a fixed text suffix appended by string concatenation.
        number.setText(list.getPrice()+"点数");

    }

    @Override
    protected View initView() {
        // Inflated without a parent, so the returned view carries no layout parameters from a
        // container.
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipbook_changjing, null);
        ButterKnife.bind(this,view);
        // The tag lets code that holds only the view get this holder back.
        view.setTag(this);
        return view;
    }
}
