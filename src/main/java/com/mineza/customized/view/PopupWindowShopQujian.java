/*
 * Shows a full-screen list popup whose rows come from a point-data request, and lets the user pick
 * one row or the quanbuLayout option. Either choice is saved into the Popubean row with id 1, and
 * the updated bean is posted on EventBus before the popup closes. At construction, the saved row
 * decides whether the quanbuLayout option starts highlighted. dismiss writes the chosen text, or a
 * default label, back to the TextView passed in and resets the passed ImageView, so the caller's
 * trigger shows the current selection.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.ShopListPopupwindowAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.Popubean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.ui.activity.ShopListGoodsActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import rx.Observable;

public class PopupWindowShopQujian extends PopupWindow {
    private final View mMenuView;

    @BindView(R.id.view_list)
    ListView viewList;
    @BindView(R.id.backgroud_layout)
    ImageView backgroudLayout;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.img_quabu)
    ImageView imgQuabu;
    @BindView(R.id.quanbu_layout)
    AutoRelativeLayout quanbuLayout;
    private final ShopListGoodsActivity activity;
    private final ImageView imageView;
    /**
     * Set only when the request returns a non-empty list; the adapter gets the same list, so a row
     * position indexes straight into it.
     */
    private ArrayList<String> strings;
    private final TextView textView;
    /**
     * Text of the last choice: empty after the quanbuLayout choice and null before any choice, and
     * in both cases dismiss shows the default label.
     */
    private String s;
    private final ShopListPopupwindowAdapter shopListPopupwindowAdapter;

    public PopupWindowShopQujian(ShopListGoodsActivity context, ImageView imageView, TextView tvLeft) {
        super(context);
        this.activity = context;
        this.textView = tvLeft;
        this.imageView = imageView;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popuwindow_shop_list2, null);
        ButterKnife.bind(this, mMenuView);

        shopListPopupwindowAdapter = new ShopListPopupwindowAdapter();

        viewList.setAdapter(shopListPopupwindowAdapter);
        // The request is asynchronous, so the list stays empty until the response arrives.
        getPointData();
        DbManager db = DBUtils.getDB();
        try {
            // The row with id 1 is the single shared record of the current choice.
            Popubean byId = db.findById(Popubean.class, 1);
            // With no saved row, or with qujian at -1, the quanbuLayout option starts highlighted;
            // a saved list position leaves it plain. red1 is already set here because field
            // initializers run before the constructor body, even though the field is declared
            // lower down.
            if (byId != null) {
                if (byId.qujian == -1) {
                    tvQuanbu.setTextColor(red1);
                    imgQuabu.setVisibility(View.VISIBLE);
                }
            }else{
                tvQuanbu.setTextColor(red1);
                imgQuabu.setVisibility(View.VISIBLE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        viewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long bindState) {
                // i is both the row position and the index into strings, because the adapter shows
                // the same list.
                s = strings.get(i);
                DbManager db = DBUtils.getDB();
                try {
                    Popubean byId = db.findById(Popubean.class, 1);
                    // The first save creates row 1, and later saves overwrite it.
                    if (byId == null) {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;
                        popubean.qujian = i;
                        popubean.qujiante = s;
                        db.saveOrUpdate(popubean);
                        // Posting the saved bean lets subscribers react to the new choice.
                        EventBus.getDefault().post(popubean);
                    } else {
                        byId.qujian = i;
                        byId.qujiante = s;
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    }
                    // Closes only after a successful save; a DbException leaves the popup open.
                    dismiss();

                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        });


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Utils.getContext().getResources().getColor(R.color.bantouming));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void dismiss() {
        // Closes the window first, then restores the trigger views.
        super.dismiss();
        imageView.setBackgroundResource(R.mipmap.gifts_btn_open);
        textView.setTextColor(Utils.getContext().getResources().getColor(R.color.qianse));
        // Example: after picking a row whose text is "A", the trigger shows "A"; after the
        // quanbuLayout choice s is "", so the default label returns.
        if ( s == null || s.equals("")){
            textView.setText("点数区间");
        }else {
            textView.setText(s);
        }
    }

    /**
     * 获得点数区间数据
     */
    private void getPointData() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<String>>> pointData = instance.movieService.getPointData();
        instance.toSubscribe(pointData, new ProgressSubscriber<ArrayList<String>>(activity) {
            @Override
            protected void _onNext(ArrayList<String> datas) {
                // A null or empty response leaves the previous list and the adapter data
                // untouched.
                if (datas != null) {
                    if (datas.size() > 0) {
                        strings = datas;
                        shopListPopupwindowAdapter.setData(datas);
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // Errors are logged and shown as a toast, and the list stays as it was.
                XLog.e("点数区间错误信息：" + message);
                XToast.error(message);
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }

    /**
     * Resolved once per instance from the app context; red1 marks the highlighted quanbuLayout
     * option.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.zi_hei);

    @OnClick({R.id.backgroud_layout, R.id.quanbu_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backgroud_layout:
                // Tapping the backdrop closes without saving, so the label keeps the last choice.
                dismiss();
                break;
            // Highlights the option at once, then saves -1 with empty text, a value that no list
            // position (0 or more) can take.
            case R.id.quanbu_layout:
                tvQuanbu.setTextColor(red1);
                imgQuabu.setVisibility(View.VISIBLE);
                DbManager db = DBUtils.getDB();
                try {
                    Popubean byId = db.findById(Popubean.class, 1);
                    if (byId == null) {
                        Popubean popubean = new Popubean();
                        popubean.id = 1;
                        popubean.qujian = -1;
                        popubean.qujiante = "";
                        db.saveOrUpdate(popubean);
                        EventBus.getDefault().post(popubean);
                    } else {
                        byId.qujian = -1;
                        byId.qujiante = "";
                        db.saveOrUpdate(byId);
                        EventBus.getDefault().post(byId);
                    }
                    // Clearing s makes dismiss fall back to the default label.
                    s = "";
                    dismiss();

                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
