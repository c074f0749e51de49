/*
 * A dialog tied to a BackPassWordActivity: a click on layout_close or on tv_gologin dismisses it
 * and then finishes that activity. onCreate sets the dialog_resetpass layout by resource id and
 * binds the fields to it.
 */
package com.mineza.customized.view;

import android.app.Dialog;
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
import com.mineza.customized.ui.activity.BackPassWordActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class ResetPassDialog extends Dialog {


    private final BackPassWordActivity backPassWordActivity;
    private final View inflate;
    @BindView(R.id.layout_close)
    AutoRelativeLayout layoutClose;
    @BindView(R.id.tv_gologin)
    TextView tvGologin;

    public ResetPassDialog(@NonNull BackPassWordActivity context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Kept so that a click can finish the host activity after the dialog closes.
        this.backPassWordActivity = context;
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_resetpass, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resetpass);
        // Binding needs the content set on the line above, because the views are looked up in it.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.layout_close, R.id.tv_gologin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                // Dismissing before finish closes the dialog window while its host activity is
                // still alive.
                dismiss();
                backPassWordActivity.finish();
                break;

            case R.id.tv_gologin:
                // Same steps as layout_close, so both buttons leave the screen the same way.
                dismiss();
                backPassWordActivity.finish();
                break;
        }
    }
}
