/*
 * Shows a dialog that names one item, passed to the constructor. The constructor stores the name
 * and inflates the layout; onCreate sets the layout as content, binds the views and writes the
 * name, so the text appears only once the dialog is first shown. The close image and the OK button
 * both call onClick, which dismisses the dialog.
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

/**
 * Exchange could not be made for want of a network; names the item. Close and OK both dismiss it.
 */
public class ExchangeNoNetworkDialog extends Dialog {

    private final String name;
    private final View inflate;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_ok)
    Button btnOk;

    public ExchangeNoNetworkDialog(@NonNull Context context, @StyleRes int themeResId, String name) {
        super(context, themeResId);
        this.name = name;
        // Inflated from the application context returned by Utils rather than the dialog's own
        // context, and without a parent.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_exchange_nonetwork, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 on.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Must follow setContentView, since binding searches the dialog's content for the views.
        ButterKnife.bind(this);
        // A null name appears as "null" inside the brackets.
        tvName.setText("《" + name + "》兑换");
    }

    /**
     * Both ids lead here and the tapped view is ignored, so either one dismisses the dialog.
     */
    @OnClick({R.id.img_close, R.id.btn_ok})
    public void onClick(View view) {
        dismiss();
    }
}
