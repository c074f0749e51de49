/*
 * Shows one game search result. initView inflates holder_search_game and binds the icon, name and
 * type views. refreshView writes the game name and a type label taken from the nature field.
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
import com.mineza.customized.enity.SreachBean;

/**
 * 搜索页游戏的 holder
 */
public class SearchGameHolder extends BaseHolder<SreachBean.GameBean> {

    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected void refreshView(SreachBean.GameBean list, int position, Activity activity) {

        tvName.setText(list.getGame_name());
        // This is an exact string comparison with "1". Values such as "01", " 1" or "2" all get
        // the H5 label, and the item must carry a non-null nature.
        if (list.getNature().equals("1")){
            tvType.setText("手游");
        }else {
            tvType.setText("H5");
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_search_game, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
