/*
 * Settings screen: initview inflates the layout, binds the views and loads the saved switch states
 * from Util.getSettingBean. Only then does it attach one shared CheckedChangeLis to all three
 * switches, so later toggles are the only writes. Resume shows the logout entry only while
 * Util.getLoginUser returns a user. onClick is reached through the debounced listeners that the
 * generated binding installs, and sends each row to a dialog, the about screen, logout or closing
 * the screen.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.service.CheckedChangeLis;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.ClearDialog;
import com.mineza.customized.view.UpDataDialog;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Settings: the three download switches (stored in SettingInfo by CheckedChangeLis), clear the
 * cache, check for an update, about us, and log out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_wangluo)
    CompoundButton btnWangluo;
    @BindView(R.id.btn_delete)
    CompoundButton btnDelete;
    @BindView(R.id.btn_anzhuang)
    CompoundButton btnAnzhuang;
    @BindView(R.id.layout_clear)
    AutoRelativeLayout layoutClear;
    @BindView(R.id.layout_updata)
    AutoRelativeLayout layoutUpdata;
    @BindView(R.id.layout_about)
    AutoRelativeLayout layoutAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    public void initview() {
        // The layout must be set before ButterKnife.bind, because bind looks up every bound id and
        // throws if one is absent.
        setContentView(R.layout.act_setting);
        ButterKnife.bind(this);
        titleName.setText("设置");
        // The switches show the stored values (1 on) before the listener is attached, so
        // setting them writes nothing.
        SettingInfo settingBean = Util.getSettingBean();
        // With no stored settings, the switches keep whatever checked state the layout gives them.
        if (settingBean != null) {
            btnWangluo.setChecked(settingBean.wlti == 1);
            btnDelete.setChecked(settingBean.delete == 1);
            btnAnzhuang.setChecked(settingBean.tan == 1);
        }
        CheckedChangeLis checkedChangeLis = new CheckedChangeLis(this);
        btnWangluo.setOnCheckedChangeListener(checkedChangeLis);
        btnDelete.setOnCheckedChangeListener(checkedChangeLis);
        btnAnzhuang.setOnCheckedChangeListener(checkedChangeLis);
    }

    @Override
    public void Resume() {
        // This is rechecked on every Resume, so the logout row appears or disappears according to
        // the login state at that moment.
        tvLogout.setVisibility(Util.getLoginUser() == null ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.layout_clear, R.id.layout_updata, R.id.layout_about, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_clear:
                // Both dialogs use the bottom dialog style and take this activity as context; the
                // settings screen stays open underneath.
                new ClearDialog(this, R.style.MyDialogStyleBottom).show();
                break;
            case R.id.layout_updata:
                new UpDataDialog(this, R.style.MyDialogStyleBottom).show();
                break;
            case R.id.layout_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_logout:
                // Logout clears the stored user, confirms with a toast and closes the screen, with
                // no confirmation step before it.
                Util.DeleteUserInfo();
                Util.TS("已退出登录");
                finish();
                break;
        }
    }
}
