/*
 * Renders one PointList entry from holder_mypoint: an icon, type_id in the name field, a create
 * time to the second, and a signed point amount whose colour depends on type. initView inflates
 * the layout, binds through ButterKnife and tags the view. Unlike the other holders here, it does
 * not call AutoUtils.autoSize. refreshView needs the fields that initView binds.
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
import com.mineza.customized.enity.PointList;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;

import org.xutils.x;

public class MyPointHolder extends BaseHolder<PointList> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qian)
    TextView tvQian;

    @Override
    protected void refreshView(PointList data, int position, Activity mActivity) {

        // Both colours are read from resources on every refresh, so tvQian can take either one
        // below.
        int red = x.app().getResources().getColor(R.color.red);
        int lan = x.app().getResources().getColor(R.color.lan);

        Glide.with(x.app()).load(data.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(),6))
                .into(icon);
        tvName.setText(data.getType_id());
        String data1 = Util.getData(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(data1);
        // Type "1" gives a plus sign in lan, e.g. point 20 shows "+20". Every other type, such as
        // "0" or "2", shows "-20" in red. Text and colour are set in each branch, so a refreshed
        // row never keeps the previous colour.
        if (!data.getType().equals("1")){
            tvQian.setText("-"+data.getPoint());
            tvQian.setTextColor(red);
        }else {
            tvQian.setText("+"+data.getPoint());
            tvQian.setTextColor(lan);
        }
    }

    @Override
    protected View initView() {

        View view = LinearLayout.inflate(x.app(),R.layout.holder_mypoint,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        return view;
    }
}
