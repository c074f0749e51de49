/*
 * Works like a plain web page screen, but appends the logged-in user's token to the url extra
 * before loading it into an AgentWeb view inside layout_root. The title comes from the name extra.
 * The AgentWeb instance receives pause, resume and destroy calls from this activity's hooks, and
 * the back area finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class WebSignActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.layout_root)
    AutoLinearLayout layoutRoot;

    private AgentWeb mAgentWeb;

    @Override
    public void initview() {
        setContentView(R.layout.act_web);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        titleName.setText(name);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutRoot, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(url+"/token/"+Util.getLoginUser().token+"/type/1");


    }


    @OnClick(R.id.btn_back)
    public void onClick() {
    finish();
    }


    @Override
    public void Pause() {
        // Pause and Resume use mAgentWeb without a null check, so they rely on initview having
        // built it.
        mAgentWeb.getWebLifeCycle().onPause();
        super.Pause();
    }

    @Override
    public void Resume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.Resume();
    }

    @Override
    protected void onDestroy() {
        // The destroy call into AgentWeb is made only when initview got as far as assigning
        // mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }



}
