/*
 * Shows one PingTaiBi record as a list row. initView inflates holder_pingtaibidet and binds its
 * three text views, and refreshView then fills them from the item, so initView must run first. A
 * status of 1 is shown with the label 兑换, a minus sign and R.color.red. Every other status is
 * shown with 充值, a plus sign and R.color.lan.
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
import com.mineza.customized.enity.PingTaiBi;
import com.mineza.customized.tools.Util;

import org.xutils.x;

public class PingtaiBiDetHolder extends BaseHolder<PingTaiBi> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qian)
    TextView tvQian;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void refreshView(PingTaiBi s, int position, Activity activity) {
        int red = x.app().getResources().getColor(R.color.red);
        int lan = x.app().getResources().getColor(R.color.lan);

        // Only status 1 takes this branch. Zero, 2 or any unexpected value falls to the else
        // branch. For example, status 1 with amount 10 shows "-10" in red, and status 0 with
        // amount 10 shows "+10".
        if (s.getStatus() == 1) {
            tvTitle.setText("兑换");
            tvQian.setText("-" + s.getAmount());
            tvQian.setTextColor(red);

        } else {
            tvTitle.setText("充值");
            tvQian.setText("+" + s.getAmount());
            tvQian.setTextColor(lan);
        }
        // create_time is turned into full date and time text by Util.getData with the pattern
        // given here.
        String data = Util.getData(s.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(data);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_pingtaibidet, null);
        ButterKnife.bind(this, inflate);
        // Tagging the root view with this holder lets code that has only the view get its holder
        // back.
        inflate.setTag(this);
        return inflate;

    }
}
