/*
 * Shows one InformationBean as a list item with a cover, a title, a description and a creation
 * time. initView inflates holder_information and binds the four views. refreshView then loads the
 * cover, sets the title and description, and formats the creation time before showing it.
 * refreshView needs those bound fields, so initView must run first.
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
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.tools.Util;

public class InformationHolder extends BaseHolder<InformationBean> {
    @BindView(R.id.information_icon)
    ImageView informationIcon;
    @BindView(R.id.information_title)
    TextView informationTitle;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.info_time)
    TextView infoTime;

    @Override
    protected void refreshView(InformationBean bean, int position, Activity activity) {
        // Loads the cover through the blankj application context; the rectangular default image is
        // shown during loading and on failure.
        Glide.with(Utils.getContext())
                .load(bean.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(informationIcon);

        informationTitle.setText(bean.getTitle());
        // textView2 holds the bean's description.
        textView2.setText(bean.getDescription());
        // The raw create_time is not shown directly; Util.getDataYMD converts it to the displayed
        // text.
        String dataYMD = Util.getDataYMD(bean.getCreate_time());
        infoTime.setText(dataYMD);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_information, null);
        ButterKnife.bind(this, view);
        // The tag lets the holder be recovered from the view.
        view.setTag(this);
        return view;
    }
}
