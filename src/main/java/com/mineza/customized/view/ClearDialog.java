/*
 * Asks the user to confirm clearing the app's internal cache, and clears it on confirm. The
 * constructor inflates the layout. onCreate makes the status bar translucent on API 19 and up,
 * installs the layout, binds the views and fills the fixed title and message. Confirming calls
 * CleanUtils.cleanInternalCache, shows a success toast and closes the dialog; cancelling only
 * closes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.youth.xframe.widget.XToast;

public class ClearDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.queding)
    TextView queding;

    private final View inflate;

    public ClearDialog(@NonNull Context context,
                       @StyleRes int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.view_updata_dialog, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        // The texts are set only after bind, because title and tvNeirong are null until then.
        title.setText("确认清除缓存？");
        tvNeirong.setText("您的使用记录将全部清空");
    }

    @OnClick({R.id.tv_quxiao, R.id.queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.queding:
                // The success toast does not look at any result of the cleanup; it appears
                // whenever this call returns without throwing.
                CleanUtils.cleanInternalCache();
                XToast.success("清理完成");
                dismiss();
                break;
        }
    }
}
