/*
 * Shows the string passed at construction in tvJihuoma and offers two actions: tv_quxiao
 * dismisses, and tv_fuzhi copies the displayed text to the clipboard and leaves the dialog open.
 * The layout is inflated in the constructor, attached in onCreate, and only then bound and filled.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.ClipboardManager;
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

import org.xutils.x;

public class ReceiveSuccessDialog extends Dialog {


    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    private final View inflate;
    private final String string;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;

    public ReceiveSuccessDialog(@NonNull Context context, @StyleRes int themeResId, String s) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_receivesuccess, null);
        // Stored until onCreate, because tvJihuoma is not bound before then.
        string = s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
        // Needs the bind call above; before it, tvJihuoma is not set.
        tvJihuoma.setText(string);

    }

    @OnClick({R.id.tv_quxiao, R.id.tv_fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.tv_fuzhi:
                //复制
                String shuju = tvJihuoma.getText().toString();
                // Reaches the clipboard through the xUtils application context; setText is the
                // older, text-only ClipboardManager call.
                ClipboardManager cmb = (ClipboardManager)x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shuju);

                // No dismiss here, so the user can copy and then close.
                break;
        }
    }
}
