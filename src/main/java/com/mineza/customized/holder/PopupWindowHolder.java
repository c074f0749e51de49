/*
 * Shows one string option in a popup list and highlights the option whose position matches the
 * saved choice. initView inflates holder_popupwindow, binds the views and scales them with
 * AutoUtils. refreshView sets the text, reads the Popubean row with id 1 through DBUtils and
 * compares its qujian field with the row position. A match gets R.color.red text and a visible
 * img_h5. A different position, or a missing row, gets R.color.zi_sharehei text and a hidden icon.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.Popubean;
import com.mineza.customized.tools.DBUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * PopupWindow 的 Holder
 */
public class PopupWindowHolder extends BaseHolder<String>{
    @BindView(R.id.tv_h5)
    TextView tvH5;
    @BindView(R.id.img_h5)
    ImageView imgH5;
    @BindView(R.id.h5_layout)
    AutoRelativeLayout h5Layout;
    @Override
    protected void refreshView(String s, int position, Activity activity) {
        tvH5.setText(s);
        int red = x.app().getResources().getColor(R.color.red);//选中的颜色
        int hui = x.app().getResources().getColor(R.color.zi_sharehei);//未选中的颜色
        // The database is read on every refresh, so a choice saved elsewhere shows up the next
        // time the rows are rebound.
        DbManager db = DBUtils.getDB();
        try {
            Popubean first = db.findById(Popubean.class, 1);//在数据库中查询设置
            if (first != null) {
                // For example, when qujian is 2, only the row refreshed with position 2 is drawn
                // red with its icon.
                if(first.qujian==position){//数据库中保存的选项与当前位置一致时高亮显示
                    tvH5.setTextColor(red);
                    imgH5.setVisibility(View.VISIBLE);
                }else{
                    tvH5.setTextColor(hui);
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                    imgH5.setVisibility(View.INVISIBLE);
                }
            }else{
                tvH5.setTextColor(hui);
                imgH5.setVisibility(View.INVISIBLE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_popupwindow, null);
        ButterKnife.bind(this,inflate);
        AutoUtils.autoSize(inflate);
        return inflate;
    }
}
