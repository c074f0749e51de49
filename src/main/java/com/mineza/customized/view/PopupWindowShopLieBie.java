/*
 * A full-screen, translucent popup for choosing one of three leibie values, persisted in the
 * Popubean row with id 1 and broadcast on EventBus. The constructor inflates and binds the layout,
 * reads that row and highlights the stored choice. A tap on an option rewrites the caller's title,
 * moves the highlight, saves the row, posts it and closes the popup. dismiss() then restyles the
 * caller's icon and title, whatever closed the window.
 */
package com.mineza.customized.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.enity.Popubean;
import com.mineza.customized.tools.DBUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class PopupWindowShopLieBie extends PopupWindow {

    /**
     * Resolved once per instance: red1 colours the selected option's text and zihui every other
     * option's text.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.zi_hei);
    /**
     * Full-screen backdrop behind the options; a tap on it closes the popup and saves nothing.
     */
    @BindView(R.id.backgroud_layout)
    ImageView backgroudLayout;
    @BindView(R.id.img_shiwu)
    ImageView imgShiwu;
    @BindView(R.id.img_quanbu)
    ImageView imgQuanbu;
    @BindView(R.id.img_xuni)
    ImageView imgXuni;
    @BindView(R.id.tv_xuni)
    TextView tvXuni;
    @BindView(R.id.tv_shiwu)
    TextView tvShiwu;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.quanbu_layout)
    AutoRelativeLayout quanbuLayout;
    @BindView(R.id.shiwu_layout)
    AutoRelativeLayout shiwuLayout;
    @BindView(R.id.xuni_layout)
    AutoRelativeLayout xuniLayout;
    private final Activity activity;
    /**
     * Title and icon owned by the screen that opened the popup; a selection writes the title, and
     * dismiss() restyles both.
     */
    private final TextView textView;
    private final ImageView imageView;
    private final View mMenuView;
    private final DbManager db;
    /**
     * The id-1 row as read at construction, or null if absent; option taps change and save this
     * same object, so its paixu is written back as it was read.
     */
    private Popubean byId;

    /**
     * Besides the initial highlight, it makes the window fill its parent and take focus, with a
     * translucent colour drawable as background.
     */
    public PopupWindowShopLieBie(Activity context, ImageView view, TextView tvnews) {
        super(context);
        activity = context;
        textView = tvnews;
        imageView = view;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popuwindow_shop_list, null);
        // Binding has to come before the database read, since the highlight code below writes to
        // the bound views.
        ButterKnife.bind(this, mMenuView);
        //数据库对象
        db = DBUtils.getDB();

        //判断当前数据库是有显示分类
        try {
            // Key 1 is the only row queried or written. leibie 1 highlights shiwu, 2 highlights
            // xuni and 0 highlights quanbu; any other value leaves the layout's own styling, and a
            // missing row falls back to quanbu.
            byId = db.findById(Popubean.class, 1);
            if (byId != null) {
                //初始化
                if (byId.leibie == 1) {
                    tvShiwu.setTextColor(red1);
                    imgShiwu.setVisibility(View.VISIBLE);
                    tvXuni.setTextColor(zihui);
                    imgXuni.setVisibility(View.INVISIBLE);
                    tvQuanbu.setTextColor(zihui);
                    imgQuanbu.setVisibility(View.INVISIBLE);
                } else if (byId.leibie == 2) {
                    tvShiwu.setTextColor(zihui);
                    imgShiwu.setVisibility(View.INVISIBLE);
                    tvXuni.setTextColor(red1);
                    imgXuni.setVisibility(View.VISIBLE);
                    tvQuanbu.setTextColor(zihui);
                    imgQuanbu.setVisibility(View.INVISIBLE);
                } else if (byId.leibie == 0) {
                    tvShiwu.setTextColor(zihui);
                    imgShiwu.setVisibility(View.INVISIBLE);
                    tvXuni.setTextColor(zihui);
                    imgXuni.setVisibility(View.INVISIBLE);
                    tvQuanbu.setTextColor(red1);
                    imgQuanbu.setVisibility(View.VISIBLE);
                }
            } else {//默认全部
                tvShiwu.setTextColor(zihui);
                imgShiwu.setVisibility(View.INVISIBLE);
                tvXuni.setTextColor(zihui);
                imgXuni.setVisibility(View.INVISIBLE);
                tvQuanbu.setTextColor(red1);
                imgQuanbu.setVisibility(View.VISIBLE);
            }

        } catch (DbException e) {
            // After a failed read byId stays null and nothing is highlighted, so later taps create
            // a new row instead.
            e.printStackTrace();
        }


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Utils.getContext().getResources().getColor(R.color.bantouming));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    /**
     * Because the background id is also listed in onClick(View), one background tap runs this
     * method and then that one.
     */
    @OnClick(R.id.backgroud_layout)
    public void onClick() {
        dismiss();
    }

    /**
     * Each option branch runs in the same order: title, highlight, persist leibie (quanbu 0, shiwu
     * 1, xuni 2), post the saved object, then dismiss.
     */
    @OnClick({R.id.quanbu_layout, R.id.shiwu_layout, R.id.backgroud_layout, R.id.xuni_layout})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.quanbu_layout:
                    //设置显示标题
                    textView.setText("全部");
                    //修改选项图标
                    tvQuanbu.setTextColor(red1);
                    imgQuanbu.setVisibility(View.VISIBLE);
                    tvShiwu.setTextColor(zihui);
                    imgShiwu.setVisibility(View.INVISIBLE);
                    tvXuni.setTextColor(zihui);
                    imgXuni.setVisibility(View.INVISIBLE);
                    //存入数据库
                    if (byId != null) {
                        // Example: a row read with leibie 1 gets leibie 0 on a quanbu tap, is
                        // saved under id 1 and is posted as that same object.
                        byId.leibie = 0;//修改数据
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    } else {
                        // With no stored row, a fresh Popubean is given id 1 so it lands on the
                        // key the constructor queried; only leibie is assigned.
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.leibie = 0;
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                case R.id.shiwu_layout:
                    //设置显示标题
                    textView.setText("实物");
                    //修改图标
                    tvShiwu.setTextColor(red1);
                    imgShiwu.setVisibility(View.VISIBLE);
                    tvXuni.setTextColor(zihui);
                    imgXuni.setVisibility(View.INVISIBLE);
                    tvQuanbu.setTextColor(zihui);
                    imgQuanbu.setVisibility(View.INVISIBLE);
                    //db保存
                    if (byId != null) {
                        byId.leibie = 1;//修改数据
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    } else {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.leibie = 1;
                        //保存或者修改
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                case R.id.xuni_layout:
                    //设置显示标题
                    textView.setText("虚拟");
                    //修改图标
                    tvXuni.setTextColor(red1);
                    imgXuni.setVisibility(View.VISIBLE);
                    tvShiwu.setTextColor(zihui);
                    imgShiwu.setVisibility(View.INVISIBLE);
                    tvQuanbu.setTextColor(zihui);
                    imgQuanbu.setVisibility(View.INVISIBLE);
                    //db保存
                    if (byId != null) {
                        byId.leibie = 2;//修改数据
                        db.saveOrUpdate(byId);//存入数据库
                        EventBus.getDefault().post(byId);
                    } else {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.leibie = 2;
                        //保存或者修改
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                // The background case falls through to default, which only leaves the switch.
                case R.id.backgroud_layout:
                    dismiss();
                default:
                    break;
            }
        } catch (DbException e) {
            // A failed save skips the post and dismiss in that branch, but the title and highlight
            // have already changed and the popup stays open.
            e.printStackTrace();
        }
    }

    /**
     * Runs the platform dismissal first, then resets the caller's icon to gifts_btn_open and its
     * title colour to qianse, so every close that goes through this method looks the same.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        //销毁的时候修改背景图标
        imageView.setBackgroundResource(R.mipmap.gifts_btn_open);
        //修改文字颜色
        textView.setTextColor(Utils.getContext().getResources().getColor(R.color.qianse));
    }
}
