/*
 * Shows one BookMoreBean as a list item. It reuses the holder_ipbook_yousheng layout, so the view
 * ids match those bound for IPBookYouShengHolder. initView inflates and binds the views, then
 * scales them with AutoLayout. refreshView then sets the cover, the title and the price.
 * refreshView needs the fields that initView binds.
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
import com.mineza.customized.enity.BookMoreBean;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class IPBookMoreHolder extends BaseHolder<BookMoreBean> {
    @BindView(R.id.imgPage)
    ImageView imgPage;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.number)
    TextView number;

    @Override
    protected void refreshView(BookMoreBean book, int position, Activity activity) {
        // Loads through the xUtils application context; the square default image stands in while
        // loading and when the load fails.
        Glide.with(x.app())
                .load(book.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .into(imgPage);
        // The title, not a name field, supplies the book label here.
        tvBookName.setText(book.getTitle());
        // The price gets a fixed text suffix through string concatenation.
        number.setText(book.getPrice() + "点数");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_ipbook_yousheng, null);
        ButterKnife.bind(this, view);
        // AutoUtils.autoSize scales the inflated view's dimensions through AutoLayout, and it runs
        // after binding on the full view tree.
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }
}
