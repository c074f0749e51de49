/*
 * Displays the act_game_detial layout and nothing else; it binds no views and loads no data.
 */
package com.mineza.customized.ui.activity;

import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;

/**
 * 游戏预约详情
 */
public class AppointmentGameDetialActivity extends BaseActivity {

    @Override
    public void initview() {
        setContentView(R.layout.act_game_detial);
    }


}
