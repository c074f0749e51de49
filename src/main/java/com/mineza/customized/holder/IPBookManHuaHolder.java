/*
 * Shows one CbookBean as a list item. initView inflates holder_ipbook_manhua and binds the cover
 * image, name and price views. refreshView then loads the cover and sets the texts. The fields are
 * null until initView binds them, so refreshView must come after it.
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

public class IPBookManHuaHolder extends BaseHolder<ShuShanBookBean.CbookBean> {
    @BindView(R.id.imgPage)
    ImageView imgPage;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.number)
    TextView number;

    @Override
    protected void refreshView(ShuShanBookBean.CbookBean book, int position, Activity activity) {
        // Uses the xUtils application context, so the request is not tied to the passed activity;
        // the square default image is shown while loading and on failure.
        Glide.with(x.app())
                .load(book.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .into(imgPage);
        tvBookName.setText(book.getName());
        // Prices appear as the value followed by a fixed text suffix.
        number.setText(book.getPrice() + "点数");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipbook_manhua, null);
        // Binding must follow inflation, since ButterKnife searches this view's tree for the ids.
        ButterKnife.bind(this, view);
        // Storing the holder as the view's tag lets it be recovered from the view alone.
        view.setTag(this);
        return view;
    }
}
