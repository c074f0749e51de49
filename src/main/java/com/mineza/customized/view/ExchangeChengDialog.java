/*
 * Shows a notice that names an audiobook, with a close icon and an ok button that both just
 * dismiss it. The constructor inflates dialog_exchange_cheng, and onCreate sets that view, binds
 * the fields and fills tv_content from name.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;

public class ExchangeChengDialog extends Dialog {

    private final String name;
    private final View inflate;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;

    public ExchangeChengDialog(@NonNull Context context, @StyleRes int themeResId, String name) {
        super(context, themeResId);
        this.name = name;
        // Inflates with the context from Utils.getContext() rather than the one passed in; the
        // dialog itself still uses the passed context and theme.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_exchange_cheng, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);  //绑定ButterKnife
        // Wraps the name in 《》 and appends 有声书 (audiobook): name X gives 《X》有声书, and a null name
        // gives 《null》有声书.
        tvContent.setText("《"+name+"》有声书");
    }

    @OnClick({R.id.img_close, R.id.btn_ok})
    public void onClick(View view) {
        // Both buttons only dismiss, and nothing is reported back to the caller.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }
}
