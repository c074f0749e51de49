/*
 * A themed dialog whose layout is inflated once at construction and attached in onCreate, after
 * which its fields are bound. The tv_quxiao and queding buttons both only dismiss it, and title
 * and tvNeirong are bound but not filled here.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;

public class ReceiveFailedDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    private final View inflate;

    public ReceiveFailedDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Inflated here but shown only when onCreate calls setContentView.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_receivefailed, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding must follow setContentView, because ButterKnife.bind(this) looks the views up in
        // the dialog's content.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_quxiao, R.id.queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // Both cases dismiss, and neither reports which button was pressed.
                dismiss();
                break;
            case R.id.queding:
                dismiss();
                break;
        }
    }
}
