/*
 * Shows a dialog filled with three strings given to the constructor: the item name, the amount
 * needed and the amount left. The constructor only stores the strings and inflates the layout.
 * onCreate sets that layout as content, binds the views and writes the strings in, so the texts
 * appear only once the dialog is first shown. The close image and the OK button both call onClick,
 * which dismisses the dialog.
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
 * Exchange failed for lack of points: shows the item, the points it needs and the points left.
 * Close and OK both dismiss it.
 */
public class ExchangeFailDialog extends Dialog {

    private final String name;
    private final String need;
    private final String surplus;
    private final View inflate;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.btn_ok)
    Button btnOk;

    public ExchangeFailDialog(@NonNull Context context, @StyleRes int themeResId, String name, String need, String surplus) {
        super(context, themeResId);
        this.name = name;
        this.need = need;
        this.surplus = surplus;
        // Inflated from the application context returned by Utils, not the dialog's own context,
        // and with no parent view.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_exchange_fail, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 19 is the first level that has FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Must come after setContentView, because binding looks the views up in the dialog's
        // content.
        ButterKnife.bind(this);
        // Wraps the name in 《》 and adds 兑换 after it; a null name appears as "null".
        tvName.setText("《" + name + "》兑换");
        tvNeed.setText(need);
        tvSurplus.setText(surplus);
    }

    /**
     * Both ids lead here and the view is not read, so either one simply dismisses the dialog.
     */
    @OnClick({R.id.img_close, R.id.btn_ok})
    public void onClick(View view) {
        dismiss();
    }
}
