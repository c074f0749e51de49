/*
 * Shows one MbookBean as a list item. initView inflates holder_ipbook_yousheng, binds the cover,
 * title and price views and scales them with AutoLayout. refreshView then fills those views.
 * refreshView must follow initView, since it writes into the bound fields. IPBookMoreHolder uses
 * the same layout.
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
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class IPBookYouShengHolder extends BaseHolder<ShuShanBookBean.MbookBean> {
    @BindView(R.id.imgPage)
    ImageView imgPage;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.number)
    TextView number;

    @Override
    protected void refreshView(ShuShanBookBean.MbookBean book, int position, Activity activity) {
        // Uses the xUtils application context rather than the activity argument; the square
        // default image covers loading and failed loads.
        Glide.with(x.app())
                .load(book.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .into(imgPage);
        // The label comes from the bean's title.
        tvBookName.setText(book.getTitle());
        // The price is shown with a fixed text suffix appended.
        number.setText(book.getPrice() + "点数");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipbook_yousheng, null);
        ButterKnife.bind(this, view);
        // AutoLayout scaling applies to the inflated tree once the fields are bound.
        AutoUtils.autoSize(view);
        // The tag lets the holder be found from its view.
        view.setTag(this);
        return view;
    }
}
