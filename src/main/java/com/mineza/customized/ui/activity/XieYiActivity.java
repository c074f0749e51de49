/*
 * Shows a titled web page in an AgentWeb view inside layout_root, using its own layout with an
 * extra tv_title text view. The intent supplies url, name and an int type; a type of 1 hides
 * tv_title while keeping its space. AgentWeb is built in initview and then paused, resumed and
 * destroyed from this activity's lifecycle hooks, which assume it exists. Tapping the back area
 * finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XieYiActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.layout_root)
    AutoLinearLayout layoutRoot;
    @BindView(R.id.tv_title)
    TextView mTv;
    private AgentWeb mAgentWeb;

    @Override
    public void initview() {
        setContentView(R.layout.act_xieyi);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // A missing type extra defaults to -1, which falls into the else branch and leaves
        // tv_title visible.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            // INVISIBLE hides the text but keeps its layout space, so the views around it do not
            // shift.
            mTv.setVisibility(View.INVISIBLE);
        } else {
            mTv.setVisibility(View.VISIBLE);
        }
        titleName.setText(name);
        // The page is loaded as given, without the token suffix that WebSignActivity adds.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutRoot, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(url);


    }


    @OnClick(R.id.btn_back)
    public void onClick() {
    finish();
    }


    @Override
    public void Pause() {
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
        // Called unconditionally, so this relies on initview having assigned mAgentWeb.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }



}
