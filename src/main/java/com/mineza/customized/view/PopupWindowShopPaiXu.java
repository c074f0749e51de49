/*
 * A full-screen, translucent popup for picking one of three paixu values, kept in the same id-1
 * Popubean row that PopupWindowShopLieBie uses for leibie. The constructor inflates and binds the
 * layout, reads the row and highlights the stored choice. An option tap sets the caller's title,
 * moves the highlight, saves paixu, posts the row on the default EventBus and closes the window.
 * The overridden dismiss() restores the caller's icon and title colour on every close that goes
 * through it.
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

public class PopupWindowShopPaiXu extends PopupWindow {

    /**
     * Per-instance colour ints: red1 for the chosen option's text, zihui for the other two.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.zi_hei);
    /**
     * Backdrop filling the window; tapping it only closes the popup.
     */
    @BindView(R.id.backgroud_layout)
    ImageView backgroudLayout;
    @BindView(R.id.tv_daoxu)
    TextView tvDaoxu;
    @BindView(R.id.img_daoxu)
    ImageView imgDaoxu;
    @BindView(R.id.tv_zhengxu)
    TextView tvZhengxu;
    @BindView(R.id.img_zhengxu)
    ImageView imgZhengxu;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.daoxu_layout)
    AutoRelativeLayout daoxuLayout;
    @BindView(R.id.time_layout)
    AutoRelativeLayout timeLayout;
    @BindView(R.id.zhengxu_layout)
    AutoRelativeLayout zhengxuLayout;
    private final Activity activity;
    /**
     * Caller-owned title and icon: selections set the title text, and dismiss() resets the icon
     * background and the title colour.
     */
    private final TextView textView;
    private final ImageView imageView;
    private final View mMenuView;
    private final DbManager db;
    /**
     * Row read once in the constructor, null if none existed; taps update and save this object, so
     * leibie goes back exactly as it was read.
     */
    private Popubean byId;

    /**
     * Apart from the highlight, it sets the window to match its parent in both dimensions, take
     * focus and draw a translucent colour behind the content.
     */
    public PopupWindowShopPaiXu(Activity context, ImageView view, TextView tvnews) {
        super(context);
        activity = context;
        textView = tvnews;
        imageView = view;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_shoppaixu, null);
        // Views must be bound before the row is read, because the highlight code writes to them.
        ButterKnife.bind(this, mMenuView);
        //数据库对象
        db = DBUtils.getDB();
        //初始化判断当前是否有排序
        try {
            // Only key 1 is read. paixu 1 highlights daoxu, 2 highlights zhengxu and 0 highlights
            // time; other values keep the layout's styling, and with no row time is highlighted by
            // default.
            byId = db.findById(Popubean.class, 1);
            if (byId != null) {
                //有排序
                if (byId.paixu == 1) {
                    tvDaoxu.setTextColor(red1);
                    imgDaoxu.setVisibility(View.VISIBLE);
                    tvZhengxu.setTextColor(zihui);
                    imgZhengxu.setVisibility(View.INVISIBLE);
                    tvTime.setTextColor(zihui);
                    imgTime.setVisibility(View.INVISIBLE);
                } else if (byId.paixu == 2) {
                    tvDaoxu.setTextColor(zihui);
                    tvZhengxu.setTextColor(red1);
                    imgDaoxu.setVisibility(View.INVISIBLE);
                    imgZhengxu.setVisibility(View.VISIBLE);
                    tvTime.setTextColor(zihui);
                    imgTime.setVisibility(View.INVISIBLE);
                } else if (byId.paixu == 0) {
                    tvDaoxu.setTextColor(zihui);
                    tvZhengxu.setTextColor(zihui);
                    imgDaoxu.setVisibility(View.INVISIBLE);
                    imgZhengxu.setVisibility(View.INVISIBLE);
                    tvTime.setTextColor(red1);
                    imgTime.setVisibility(View.VISIBLE);
                }
            } else {//初始化默认是按照时间
                tvDaoxu.setTextColor(zihui);
                tvZhengxu.setTextColor(zihui);
                imgDaoxu.setVisibility(View.INVISIBLE);
                imgZhengxu.setVisibility(View.INVISIBLE);
                tvTime.setTextColor(red1);
                imgTime.setVisibility(View.VISIBLE);
            }
        } catch (DbException e) {
            // On a failed read byId remains null and no option is highlighted; later taps then
            // build a new row.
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
     * One handler for all four views, switching on id. The option branches share one order: title,
     * highlight, persist paixu (time 0, daoxu 1, zhengxu 2), post, dismiss.
     */
    @OnClick({R.id.daoxu_layout, R.id.zhengxu_layout, R.id.backgroud_layout, R.id.time_layout})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.time_layout:
                    //设置显示标题
                    textView.setText("时间倒序");
                    //修改选项图标
                    tvTime.setTextColor(red1);
                    imgTime.setVisibility(View.VISIBLE);
                    tvDaoxu.setTextColor(zihui);
                    imgDaoxu.setVisibility(View.INVISIBLE);
                    tvZhengxu.setTextColor(zihui);
                    imgZhengxu.setVisibility(View.INVISIBLE);
                    //保存数据库
                    if (byId != null) {
                        // Example: a row read with paixu 2 becomes paixu 0 after a time tap, is
                        // saved under id 1, and the same object is posted.
                        byId.paixu = 0;
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    } else {
                        // No row existed at construction, so a new Popubean takes id 1, the key
                        // queried above, and only paixu is set on it.
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.paixu = 0;
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                case R.id.daoxu_layout:
                    //设置显示标题
                    textView.setText("价格倒序");
                    //修改选项图标
                    tvDaoxu.setTextColor(red1);
                    imgDaoxu.setVisibility(View.VISIBLE);
                    tvZhengxu.setTextColor(zihui);
                    imgZhengxu.setVisibility(View.INVISIBLE);
                    tvTime.setTextColor(zihui);
                    imgTime.setVisibility(View.INVISIBLE);
                    //保存数据库
                    if (byId != null) {
                        byId.paixu = 1;
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    } else {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.paixu = 1;
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                case R.id.zhengxu_layout:
                    //设置显示标题
                    textView.setText("价格正序");
                    //修改选项图标
                    tvDaoxu.setTextColor(zihui);
                    tvZhengxu.setTextColor(red1);
                    imgDaoxu.setVisibility(View.INVISIBLE);
                    imgZhengxu.setVisibility(View.VISIBLE);
                    tvTime.setTextColor(zihui);
                    imgTime.setVisibility(View.INVISIBLE);
                    //保存数据库
                    if (byId != null) {
                        byId.paixu = 2;
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    } else {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;//与查询时使用的id一致
                        popubean.paixu = 2;
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    }
                    dismiss();
                    break;
                // No break here: control falls into default, which just leaves the switch.
                case R.id.backgroud_layout:
                    dismiss();
                default:
                    break;
            }
        } catch (DbException e) {
            // When saveOrUpdate throws, that branch's post and dismiss never run, while its title
            // and highlight changes remain and the popup stays visible.
            e.printStackTrace();
        }
    }

    /**
     * Closes the window first, then gives the caller's icon the gifts_btn_open background and its
     * title the qianse colour, the same for every close routed through here.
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
