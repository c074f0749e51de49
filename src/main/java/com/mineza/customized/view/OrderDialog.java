/*
 * Shows an order's status, number and source in a dialog, with one clickable text view that closes
 * it and one that copies the order number. The three strings are stored at construction, and the
 * views are filled only in onCreate, once ButterKnife has bound the annotated fields to the
 * inflated layout.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mineza.customized.R;

public class OrderDialog extends Dialog {
    @BindView(R.id.tv_zhuagntai)
    TextView tvZhuagntai;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    private  final String orderNumber;
    private  final String source;
    private final String statusText;

    /**
     * The strings are kept as given. Status and source get a label prefix only when shown, while
     * the order number is shown and copied unchanged.
     */
    public OrderDialog(@NonNull Context context, @StyleRes int themeResId, String zhuagntai, String bianhao, String laiyuan) {
        super(context, themeResId);
        this.statusText = zhuagntai;
        this.orderNumber = bianhao;
        this.source = laiyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order);
        // Binding has to follow setContentView, because the fields are looked up in the layout it
        // inflates. Calling setText before that would hit null fields.
        ButterKnife.bind(this);
        tvZhuagntai.setText("物流状态："+statusText);
        tvBianhao.setText(orderNumber);
        tvLaiyuan.setText("承运来源："+source);

    }

    /**
     * Copying leaves the dialog open, so the user can copy and then close it with the other view.
     */
    @OnClick({R.id.tv_quxiao, R.id.tv_fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:dismiss();break;
            case R.id.tv_fuzhi:ClipboardUtils.copyText(orderNumber);break;
            default:break;
        }
    }
}
