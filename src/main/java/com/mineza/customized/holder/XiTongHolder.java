/*
 * Shows one MyMessageBean as a message row. initView inflates holder_xitong, binds four views,
 * scales them with AutoUtils and tags the root with this holder. refreshView sets the title, the
 * content, and create_time formatted by Util.getData as yyyy/MM/dd HH:mm. The icon view is bound,
 * but refreshView does not change it.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.MyMessageBean;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

/**
 * 系统消息holder
 */
public class XiTongHolder extends BaseHolder<MyMessageBean>{
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @Override
    protected void refreshView(MyMessageBean s, int position, Activity activity) {
        tvName.setText(s.getTitle());
        String data = Util.getData(s.getCreate_time(), "yyyy/MM/dd HH:mm");
        tvTime.setText(data);
        tvContext.setText(s.getContent());
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_xitong, null);
        ButterKnife.bind(this,inflate);
        // Scaling happens once per inflated row, after binding and before the view is returned,
        // not again on each refresh.
        AutoUtils.autoSize(inflate);
        inflate.setTag(this);
        return inflate;
    }
}
