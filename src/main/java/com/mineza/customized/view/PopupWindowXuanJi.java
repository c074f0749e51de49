/*
 * Builds the grid from shuliang through BookXuanJiGridAdapter and turns a clicked position into a
 * start and an end number, which it hands to the host activity's xuanJi. The host must be a
 * BookBatchDownloadActivity, because the click handler casts to it. dismiss sets the host window's
 * alpha back to 1.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BookXuanJiGridAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.ui.activity.BookBatchDownloadActivity;

/**
 * Full-screen popup with a grid of 20-episode ranges. A click relabels tv, loads that range and closes.
 */
public class PopupWindowXuanJi extends PopupWindow {
    private final View mMenuView;
    private final BaseActivity activity;
    private final BookXuanJiGridAdapter bookXuanJiGridAdapter;
    @BindView(R.id.gridview)
    GridView gridview;

    public PopupWindowXuanJi(BaseActivity activity, View parent, String shuliang, TextView tv) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_xuanji, null);
        ButterKnife.bind(this,mMenuView);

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

        // shuliang goes straight to the adapter, which decides how many range cells the grid
        // shows.
        bookXuanJiGridAdapter = new BookXuanJiGridAdapter(this.activity, shuliang);
        gridview.setAdapter(bookXuanJiGridAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 每项20集：01~20、21~40 ...
                String qian = position * 2 + "1";
                // Worked numbers: position 0 gives "01" to "20", position 1 gives "21" to "40",
                // and position 5 gives "101" to "120". Appending the digit 1 to position*2 gives
                // position*20+1.
                int i = Integer.parseInt(qian);
                String hou = (i + 19) + "";
                tv.setText("选集(" + qian + "~" + hou +")");
                ((BookBatchDownloadActivity) activity).xuanJi(i + "", hou);
                dismiss();


            }
        });




    }

    @Override
    public void dismiss() {
        super.dismiss();
        // An alpha of 1 makes the host window fully opaque.
        WindowManager.LayoutParams params=activity.getWindow().getAttributes();
        params.alpha=1f;
        activity.getWindow().setAttributes(params);
    }
}
