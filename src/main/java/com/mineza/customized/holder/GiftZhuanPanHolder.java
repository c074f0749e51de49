/*
 * Shows one prize-wheel record: icon, item name, physical or virtual type, shipping state and
 * creation time. refreshView stores the bean and activity. Only items with good_type "1" show the
 * logistics link. Tapping that link opens OrderDialog with the shipping state text, trans_number
 * and trans_name from the stored bean.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.ZhuanPanBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.OrderDialog;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

/**
 * 转盘holder
 */

public class GiftZhuanPanHolder extends BaseHolder<ZhuanPanBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_lookwuliu)
    TextView tvLookwuliu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private Activity activity;
    private ZhuanPanBean bean;

    @Override
    protected void refreshView(ZhuanPanBean s, int position, Activity activity) {
        bean = s;
        this.activity = activity;
        // Placeholder and error both use the same default image, and the icon gets rounded corners
        // through GlideRoundTransform with a value of 6.
        Glide.with(x.app()).load(s.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))

                .into(icon);
        tvTitle.setText(s.getGood_name());
        // Only "1" counts as physical; any other value is shown as virtual. The else branch hides
        // the link, so a recycled row never keeps it visible from an earlier physical item.
        if (s.getGood_type().equals("1")) {

            tvType.setText("实物商品");
            tvLookwuliu.setVisibility(View.VISIBLE);
            tvLookwuliu.setText("查看物流");
        } else {
            tvType.setText("虚拟商品");
            tvLookwuliu.setVisibility(View.GONE);

        }
        // Status "0" reads as not shipped; every other value, including unknown ones, reads as
        // shipped.
        if (s.getStatus().equals("0")) {
            tvZhuangtai.setText("未发货");
        } else {
            tvZhuangtai.setText("已发货");

        }
        String data = Util.getData(s.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(data);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_gift_zhuanpan, null);
        AutoUtils.autoSize(inflate);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.tv_lookwuliu)
    public void onClick() {
        // This repeats the good_type check from refreshView and relies on refreshView having set
        // bean and activity. The status text passed to OrderDialog is derived the same way as
        // tvZhuangtai.
        if (bean.getGood_type().equals("1")) {
            OrderDialog orderDialog = new OrderDialog(activity, R.style.MyDialogStyleBottom,
                    bean.getStatus().equals("0") ? "未发货" : "已发货",
                    bean.getTrans_number(),
                    bean.getTrans_name());
            orderDialog.show();
        }
    }


}
