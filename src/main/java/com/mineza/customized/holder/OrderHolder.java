/*
 * Renders one DingDanBean order row from holder_order and opens a detail dialog when tv_danhao is
 * tapped. refreshView stores the Activity and the bean, fills the image, name, order number, date,
 * amount and quantity, and labels tv_danhao by good_type. onClick, wired through
 * OrderHolder_ViewBinding, reads those stored fields to pick and build the dialog. A tap before
 * any refreshView call would find bean null, so refreshView must run first.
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
import com.mineza.customized.enity.DingDanBean;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.DuiHuanSuccessDialog;
import com.mineza.customized.view.OrderDialog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

public class OrderHolder extends BaseHolder<DingDanBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    @BindView(R.id.dianshu)
    TextView dianshu;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.layout_danhao)
    AutoRelativeLayout layoutDanhao;

    /**
     * Kept from the last refreshView so the no-argument onClick can reach the current item and the
     * Activity it needs to show a dialog.
     */
    private Activity activity;
    private DingDanBean bean;
    @Override
    protected void refreshView(DingDanBean data, int position, Activity mActivity) {
        activity = mActivity;
        bean = data;

        Glide.with(x.app()).load(data.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(),6))
                .into(icon);
        tvName.setText(data.getGood_name());
        // Each label joins a fixed Chinese prefix or suffix with a bean value, e.g. number 3 shows
        // "x3" and pay_amount 50 shows "50" followed by the points suffix.
        tvBianhao.setText("订单编号："+data.getTrans_number());
        tvRiqi.setText("订单日期："+Util.getDataYMD(data.getCreate_time()));
        dianshu.setText(data.getPay_amount()+"点数");
        tvShuliang.setText("x"+data.getNumber());

        // good_type "1" gets the tracking-number label and any other value gets the
        // activation-code label. onClick tests the same condition, so the label always matches the
        // dialog that opens.
        if (data.getGood_type().equals("1")){
            tvDanhao.setText("查看物流单号");
        }else {
            tvDanhao.setText("查看激活码");
        }
    }

    @Override
    protected View initView() {

        // ButterKnife.bind here also attaches the click handler on tv_danhao that calls onClick
        // below.
        View view = LinearLayout.inflate(x.app(),R.layout.holder_order,null);
        ButterKnife.bind(this,view);
        view.setTag(this);
        AutoUtils.autoSize(view);
        return view;
    }

    @OnClick(R.id.tv_danhao)
    public void onClick() {

        // For good_type "1", OrderDialog shows status "0" as not shipped and any other status as
        // shipped, along with trans_number and trans_name. Any other type opens
        // DuiHuanSuccessDialog with good_key. Both dialogs use the stored Activity and
        // MyDialogStyleBottom.
        if (bean.getGood_type().equals("1")){
            OrderDialog orderDialog = new OrderDialog(activity, R.style.MyDialogStyleBottom,
                    bean.getStatus().equals("0")?"未发货":"已发货", bean.getTrans_number(), bean.getTrans_name());
            orderDialog.show();
        }else {
            DuiHuanSuccessDialog receiveSuccessDialog = new DuiHuanSuccessDialog(activity,R.style.MyDialogStyleBottom,bean.getGood_key());
            receiveSuccessDialog.show();
        }
    }
}
