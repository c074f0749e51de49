/*
 * Builds a full-width bottom popup from the popupwindow_paizhao layout. ButterKnife fills the
 * three TextView fields from the inflated view. The caller's listener gets taps on paizhao and
 * xiangce, and cancel dismisses the popup itself. The constructor only configures the window, so
 * the caller still has to show it.
 */
package com.mineza.customized.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mineza.customized.R;

/**
 * Bottom popup to take a photo or pick one from the gallery; both taps go to the caller's
 * listener, cancel closes it.
 */
public class PopupWindow_Paizhao extends PopupWindow {

    @BindView(R.id.paizhao)
    TextView paizhao;
    @BindView(R.id.xiangce)
    TextView xiangce;
    @BindView(R.id.cancel)
    TextView cancel;

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_paizhao, null);
        // Binding has to come before the setOnClickListener calls below, because the three fields
        // stay null until ButterKnife fills them from menuView.
        ButterKnife.bind(this, menuView);
        paizhao.setOnClickListener(itemsOnClick);
        xiangce.setOnClickListener(itemsOnClick);
        // The caller's listener never sees cancel taps, since cancel has its own listener.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(menuView);
        // The popup spans the full width, and its height follows the layout's content.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take the back key. The non-null background, fully transparent color
        // 0, lets outside touches dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
