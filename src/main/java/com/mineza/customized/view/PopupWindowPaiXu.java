/*
 * Shows a full-screen popup offering two sort orders and reports the choice through EventBus.
 * Tapping sheng_layout or jiang_layout sets the caller's TextView label, restyles this popup's two
 * rows, posts an EventBusBean with gift_paixu 1 or 2, and then dismisses. Tapping backgroud_layout
 * only dismisses. No choice is stored beyond the instance, so a new popup starts with whatever
 * styling its layout defines.
 */
package com.mineza.customized.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.enity.EventBusBean;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

public class PopupWindowPaiXu extends PopupWindow {

    private final Activity activity;
    private final TextView textView;
    private final ImageView imageView;
    private final View mMenuView;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.img_sheng)
    ImageView imgSheng;
    @BindView(R.id.sheng_layout)
    AutoRelativeLayout shengLayout;
    @BindView(R.id.tv_jiang)
    TextView tvJiang;
    @BindView(R.id.img_jiang)
    ImageView imgJiang;
    @BindView(R.id.jiang_layout)
    AutoRelativeLayout jiangLayout;
    @BindView(R.id.backgroud_layout)
    ImageView backgroudLayout;
    /**
     * The colours are read through Utils' application context when the instance is created, so
     * Utils must be initialised first. red1 marks the chosen row and zihui the other.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.zi_hei);
    /**
     * img and tex belong to the caller. tex receives the chosen order's label, and dismiss
     * restores both.
     */
    public PopupWindowPaiXu(Activity context, ImageView img, TextView tex) {
        super(context);
        this.activity = context;
        this.textView = tex;
        this.imageView = img;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_paixu,  null);
        // Binding to mMenuView must come before any click can reach onClick, which writes to the
        // bound fields.
        ButterKnife.bind(this,mMenuView);
        setContentView(mMenuView);
        // Full-screen size lets backgroud_layout cover everything outside the menu rows and act as
        // the tap-to-close area.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the back key reach the popup. The drawable fills the window behind the
        // inflated layout.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(
                Utils.getContext().getResources().getColor(R.color.bantouming));
        setBackgroundDrawable(dw);
    }

    /**
     * Every branch of onClick that closes the popup ends here, so the caller's image and text
     * colour are reset whichever row, or the background, was tapped.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        imageView.setBackgroundResource(R.mipmap.gifts_btn_open);
        textView.setTextColor(Utils.getContext().getResources().getColor(R.color.qianse));
    }

    /**
     * Example: tapping jiang_layout puts its label on the caller's TextView, turns jiangLayout's
     * text red1 with its marker visible, hides sheng's marker (INVISIBLE, so its space is kept),
     * posts gift_paixu 2, and closes.
     */
    @OnClick({R.id.sheng_layout, R.id.jiang_layout, R.id.backgroud_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sheng_layout:
                textView.setText("升序");
                tvSheng.setTextColor(red1);
                tvJiang.setTextColor(zihui);
                imgSheng.setVisibility(View.VISIBLE);
                imgJiang.setVisibility(View.INVISIBLE);
                // Row styling is applied before posting and dismissing, so it stays if this same
                // instance is shown again.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.gift_paixu = 1;
                EventBus.getDefault().post(eventBusBean);
                dismiss();
                break;
            case R.id.jiang_layout:
                textView.setText("降序");
                tvSheng.setTextColor(zihui);
                tvJiang.setTextColor(red1);
                imgSheng.setVisibility(View.INVISIBLE);
                imgJiang.setVisibility(View.VISIBLE);
                // Reuses the variable declared in the first case, since switch cases share one
                // scope. A fresh bean is still created for each click.
                eventBusBean = new EventBusBean();
                eventBusBean.gift_paixu = 2;
                EventBus.getDefault().post(eventBusBean);
                dismiss();
                break;
            case R.id.backgroud_layout:
                dismiss();
                break;
            default:
                break;
        }
    }
}
