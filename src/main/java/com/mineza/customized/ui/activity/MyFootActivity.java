/*
 * Shows two lists, FootH5GameFragment and FootPhoneGameFragment, in a NonSlipViewPager that is
 * switched by two buttons, plus a clear button. game_type records which page is shown (1 for page
 * 0, 0 for page 1). Each switch handler restyles both buttons, then sets game_type and the page.
 * The clear handler reads game_type to pick which fragment's ClearData to call. getFragment fills
 * both fragment fields, and initview calls it before any click can arrive.
 */
package com.mineza.customized.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.FootPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.FootH5GameFragment;
import com.mineza.customized.ui.fragment.FootPhoneGameFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MyFootActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_H5_game)
    AutoRelativeLayout btnH5Game;
    @BindView(R.id.btn_Phone_game)
    AutoRelativeLayout btnPhoneGame;
    @BindView(R.id.layout_game_type)
    AutoLinearLayout layoutGameType;
    @BindView(R.id.img_h5_game)
    ImageView imgH5Game;
    @BindView(R.id.tv_h5_game)
    TextView tvH5Game;
    @BindView(R.id.img_phone_game)
    ImageView imgPhoneGame;
    @BindView(R.id.tv_phone_game)
    TextView tvPhoneGame;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;
    @BindView(R.id.btn_clear)
    AutoRelativeLayout btnClear;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    private FootPagerAdapter footPagerAdapter;

    /**
     * Both fragments are kept so the clear button can reach the shown page directly; getFragment
     * assigns them.
     */
    private FootH5GameFragment footH5GameFragment;
    private FootPhoneGameFragment footPhoneGameFragment;

    /**
     * Starts at 1 to match page 0, the H5 list, which the ViewPager shows first.
     */
    private int game_type = 1; //1是h5游戏   0是手机游戏

    @Override
    public void initview() {
        setContentView(R.layout.act_myfoot);
        ButterKnife.bind(this);
        footPagerAdapter = new FootPagerAdapter(getSupportFragmentManager(), getFragment());
        viewpager.setAdapter(footPagerAdapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_clear, R.id.btn_H5_game, R.id.btn_Phone_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            case R.id.btn_clear:
                // game_type is not the page index: for example, game_type 0 means the phone list
                // at index 1, so footPhoneGameFragment is cleared.
                if (game_type == 1) {
                    footH5GameFragment.ClearData();
                } else {
                    footPhoneGameFragment.ClearData();
                }
                break;
            case R.id.btn_H5_game: // H5游戏
                // The guard skips restyling and paging when the H5 list is already shown; the same
                // holds for the phone branch below.
                if (game_type != 1) {
                    btnPhoneGame.setBackgroundResource(R.drawable.game_type_background);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone);
                    tvPhoneGame.setTextColor(Color.parseColor("#d0021b"));

                    btnH5Game.setBackgroundResource(R.drawable.btn_red);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5_selected);
                    tvH5Game.setTextColor(Color.parseColor("#ffffff"));
                    game_type = 1;
                    viewpager.setCurrentItem(0);
                }
                break;
            case R.id.btn_Phone_game: // 手机游戏
                if (game_type != 0) {
                    btnPhoneGame.setBackgroundResource(R.drawable.btn_red);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone_selected);
                    tvPhoneGame.setTextColor(Color.parseColor("#ffffff"));

                    btnH5Game.setBackgroundResource(R.drawable.game_type_background);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5);
                    tvH5Game.setTextColor(Color.parseColor("#d0021b"));
                    game_type = 0;
                    viewpager.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * The add order fixes the indexes, H5 at 0 and phone at 1, which the setCurrentItem calls
     * above rely on.
     */
    public ArrayList<LazyLoadFragment> getFragment() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();

        footH5GameFragment = new FootH5GameFragment();
        footPhoneGameFragment = new FootPhoneGameFragment();

        lazyLoadFragments.add(footH5GameFragment);
        lazyLoadFragments.add(footPhoneGameFragment);
        return lazyLoadFragments;
    }

}
