/*
 * Shows a full-screen popup for choosing between two categories and reports the choice through
 * EventBus. The current choice is kept in a static field rather than on the instance. setStytle
 * reads it in the constructor, so each new popup opens with the last choice highlighted and writes
 * its label into the caller's TextView. A selection updates the static, posts an EventBusBean with
 * gift_leibie 1 or 2, and dismisses. dismiss also resets the caller's image and text colour.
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

public class PopupWindowLieBie extends PopupWindow {
    private final Activity activity;
    private final View mMenuView;
    private final TextView textView;
    private final ImageView imageView;

    @BindView(R.id.tv_h5)
    TextView tvH5;
    @BindView(R.id.img_h5)
    ImageView imgH5;
    @BindView(R.id.h5_layout)
    AutoRelativeLayout h5Layout;
    @BindView(R.id.tv_shouyou)
    TextView tvShouyou;
    @BindView(R.id.img_shouyou)
    ImageView imgShouyou;
    @BindView(R.id.shouyou_layout)
    AutoRelativeLayout shouyouLayout;
    @BindView(R.id.backgroud_layout)
    ImageView backgroudLayout;
    /**
     * The colours are read through Utils' application context when the instance is created, so
     * Utils must be initialised before any popup is built. red1 marks the selected row and zihui
     * the other.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.zi_hei);
    /**
     * Shared by every instance and kept after each popup closes. 0, the starting value, selects
     * the h5_layout row; any other value selects shouyou_layout.
     */
    private static int H5orShouyou=0;//类别的变量

    /**
     * img and tex belong to the caller. tex gets the chosen label, and dismiss restores both.
     */
    public PopupWindowLieBie(Activity context, ImageView img, TextView tex) {
        super(context);
        this.activity = context;
        this.textView = tex;
        this.imageView = img;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_leibie,  null);
        // Binding must come before setStytle, which writes to the bound fields.
        ButterKnife.bind(this,mMenuView);
        //判断当前游戏类别
        setStytle();
        setContentView(mMenuView);
        // Matching the parent on both axes covers the screen, so backgroud_layout works as the
        // tap-outside area that closes the popup.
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
     * Each close path in onClick ends here, whether a row or the background was tapped. So the
     * caller's image and text colour are restored however the popup closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        imageView.setBackgroundResource(R.mipmap.gifts_btn_open);
        textView.setTextColor(Utils.getContext().getResources().getColor(R.color.qianse));
    }

    /**
     * Example: tapping shouyou_layout sets the static to 1 and posts gift_leibie 2. This popup's
     * own rows are not restyled, but the next instance's setStytle highlights the second row and
     * sets its label on the caller's TextView.
     */
    @OnClick({R.id.h5_layout, R.id.shouyou_layout, R.id.backgroud_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.h5_layout:
                H5orShouyou=0;
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.gift_leibie = 1;
                EventBus.getDefault().post(eventBusBean);
                dismiss();
                break;
            case R.id.shouyou_layout:
                H5orShouyou=1;
                eventBusBean = new EventBusBean();
                eventBusBean.gift_leibie = 2;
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

    /**
     * Highlights the row that matches the static choice with red1 and a visible marker. The other
     * row gets zihui and an INVISIBLE marker, which keeps its space in the layout.
     */
    private void setStytle() {
       if(H5orShouyou==0){
           textView.setText("H5 游戏");
           tvH5.setTextColor(red1);
           tvShouyou.setTextColor(zihui);
           imgH5.setVisibility(View.VISIBLE);
           imgShouyou.setVisibility(View.INVISIBLE);
       }else {
           textView.setText("手机游戏");
           tvH5.setTextColor(zihui);
           tvShouyou.setTextColor(red1);
           imgH5.setVisibility(View.INVISIBLE);
           imgShouyou.setVisibility(View.VISIBLE);
       }
    }


}
