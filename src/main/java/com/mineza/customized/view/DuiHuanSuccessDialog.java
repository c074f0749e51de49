/*
 * Shows a code string handed in by the caller and lets the user copy it to the clipboard. The
 * constructor inflates the layout and stores the string. onCreate installs the layout, binds the
 * views and puts the string into tvJihuoma. The copy button places that text on the system
 * clipboard and then calls Util.TS; only tv_quxiao closes the dialog.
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
import com.mineza.customized.tools.Util;

import org.xutils.x;

public class DuiHuanSuccessDialog extends Dialog {

    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;

    private final View inflate;
    private final String code;

    public DuiHuanSuccessDialog(@NonNull Context context,
                                @StyleRes int themeResId, String abuot) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_duihuansuccess, null);
        this.code = abuot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
        tvJihuoma.setText(code);
    }

    @OnClick({R.id.tv_quxiao, R.id.tv_fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.tv_fuzhi:
                // Copies what the view shows now, which is the constructor's string unless the
                // view's text was changed after onCreate.
                String s = tvJihuoma.getText().toString();
                // The clipboard service is fetched from x.app() rather than from the dialog's own
                // context.
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(s);
                Util.TS("复制完成");
                // The dialog stays open after copying, so the user can copy again before closing
                // it.
                break;
        }
    }
}
