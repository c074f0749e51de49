/*
 * Binds one selection cell that shows a string label; position 0 is drawn highlighted and every
 * other position plain.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.zhy.autolayout.utils.AutoUtils;

public class BookXuanJiHolder extends BaseHolder<String> {
    @BindView(R.id.tv_xuanji)
    TextView tvXuanji;
    @Override
    protected void refreshView(String data, int position, Activity activity) {
        tvXuanji.setText(data);
        // Both branches set background and text colour, so a reused cell never keeps the highlight
        // of position 0.
        if(position == 0){
            tvXuanji.setBackgroundResource(R.drawable.book_xuanji_btn);
            tvXuanji.setTextColor(Utils.getContext().getResources().getColor(R.color.bai));
        }else{
            tvXuanji.setBackgroundResource(R.drawable.book_xuanji_btn_nor);
            tvXuanji.setTextColor(Utils.getContext().getResources().getColor(R.color.zi_hei));
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_book_xuanji, null);
        ButterKnife.bind(this, inflate);
        AutoUtils.autoSize(inflate);
        return inflate;
    }

}
