/*
 * Row for a list of BangbiDet records. Status 0 shows the 绑币发放 label with a plus-signed amount,
 * and any other status shows 绑币兑换 with a minus sign. The row also shows the game name and the
 * creation time formatted as yyyy-MM-dd HH:mm.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.BangbiDet;
import com.mineza.customized.tools.Util;

import org.xutils.x;

public class BangbiDetHolder extends BaseHolder<BangbiDet> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.jinbo)
    TextView jinbo;
    @BindView(R.id.tv_you)
    TextView tvYou;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void refreshView(BangbiDet s, int position, Activity activity) {
        // Only 0 counts as issued: an amount of 50 shows "+50" for status 0 and "-50" for status
        // 1, 2 or -1.
        if (s.getStatus() == 0) {
            tvType.setText("绑币发放");
            tvYou.setText("+" + s.getAmount());
        } else {
            tvType.setText("绑币兑换");
            tvYou.setText("-" + s.getAmount());
        }

        tvTime.setText(Util.getData(s.getCreate_time(), "yyyy-MM-dd HH:mm"));
        tvName.setText(s.getGame_name());

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_bangbidet, null);
        ButterKnife.bind(this, view);
        // The holder is stored as the view's tag, so it can be recovered from a reused view.
        view.setTag(this);
        return view;
    }

}
