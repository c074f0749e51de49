/*
 * Shows a confirmation dialog with a caller-supplied title. The confirm button runs a
 * caller-supplied listener and the cancel button closes the dialog. Both values are stored by the
 * constructor and applied in onCreate, after the layout is set and the views are bound.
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

import com.mineza.customized.R;

public class AddressDialog extends Dialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    private final View.OnClickListener onClickListener;
    private final String title;

    public AddressDialog(@NonNull Context context,
                         @StyleRes int themeResId, View.OnClickListener onClickListener,String title) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // Nothing here dismisses the dialog on confirm, so the passed listener must call dismiss
        // if the dialog should close.
        tvQueding.setOnClickListener(onClickListener);
    }

    @OnClick(R.id.tv_quxiao)
    public void onClick() {
        dismiss();
    }
}
