/*
 * Shows a gift centre screen with two tabs over a non-swiping pager, one tab per fragment.
 * `initview` inflates the layout, binds the annotated fields through ButterKnife, and installs an
 * adapter holding the game fragment at index 0 and the turntable fragment at index 1. `onClick`
 * finishes the screen for the back button. For the two tab headers, it swaps icons, text colours
 * and backgrounds and moves the pager. The `iszhuanpan` flag records which tab is shown, so a tap
 * on the tab that is already selected changes nothing.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.GiftCorePagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.GiftCoreGameFragment;
import com.mineza.customized.ui.fragment.GiftCoreZhuanPanFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.xutils.x;

public class GiftCoreActivity extends BaseActivity {

    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_game_gift)
    ImageView imgGameGift;
    @BindView(R.id.tv_game_gift)
    TextView tvGameGift;
    @BindView(R.id.layout_gamegift)
    AutoRelativeLayout layoutGamegift;
    @BindView(R.id.img_zhuanpan)
    ImageView imgZhuanpan;
    @BindView(R.id.tv_zhuanpan)
    TextView tvZhuanpan;
    @BindView(R.id.layout_zhuanpan)
    AutoRelativeLayout layoutZhuanpan;
    @BindView(R.id.no_pager)
    NonSlipViewPager noPager;
    @BindView(R.id.title_name)
    TextView titleName;
    /*
    上半部分点击切换内容的类型
     */
    public int red = x.app().getResources().getColor(R.color.red);
    /**
     * `red` and `bai` are read once, when the activity object is built, through `x.app()` rather
     * than the activity's own context. The two tab branches in `onClick` swap these colours
     * between the tab texts.
     */
    public int bai = x.app().getResources().getColor(R.color.bai);
    /**
     * False while page 0 (game gifts) is the target page and true for page 1, matching the adapter
     * order set in `initview`.
     */
    private boolean iszhuanpan = false;

    /**
     * Kept as a field, but only used to hand to the pager.
     */
    private GiftCorePagerAdapter giftCorePagerAdapter;

    @Override
    public void initview() {
        // Must come before `ButterKnife.bind`, which looks the bound views up in this layout.
        setContentView(R.layout.act_giftcore);
        // After this call the `@BindView` fields are set and `onClick` is attached to the three
        // ids listed in `@OnClick`; `titleName` below would be null without it.
        ButterKnife.bind(this);
        titleName.setText("礼包中心");

        // The list order fixes the page indexes: `onClick` selects 0 for the game-gift tab and 1
        // for the turntable tab.
        ArrayList<LazyLoadFragment> fragments = new ArrayList<>();
        fragments.add(new GiftCoreGameFragment());
        fragments.add(new GiftCoreZhuanPanFragment());
        giftCorePagerAdapter  = new GiftCorePagerAdapter(getSupportFragmentManager(),fragments);
        noPager.setAdapter(giftCorePagerAdapter);

    }

    /**
     * The binding forwards clicks from these three views here, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.btn_back, R.id.layout_gamegift, R.id.layout_zhuanpan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_gamegift:
                // Acts only when the turntable tab is showing; a repeat tap on the game-gift tab
                // does nothing.
                if (iszhuanpan) {

                    imgGameGift.setBackgroundResource(R.mipmap.my_gift_btn_game_selected);
                    tvGameGift.setTextColor(bai);
                    imgZhuanpan.setBackgroundResource(R.mipmap.my_gift_btn_turntable);
                    tvZhuanpan.setTextColor(red);
                    layoutGamegift.setBackgroundResource(R.drawable.zuo_gift_s);
                    layoutZhuanpan.setBackgroundResource(R.drawable.you_gift_b);
                    iszhuanpan = false;
                    // The flag is set before the page moves, so a click arriving during the move
                    // sees the new tab.
                    noPager.setCurrentItem(0);

                }
                break;
            case R.id.layout_zhuanpan:
                // Mirror of the branch above: acts only when the game-gift tab is showing, and
                // inverts every icon, colour and background choice.
                if (!iszhuanpan) {

                    imgGameGift.setBackgroundResource(R.mipmap.my_gift_btn_game);
                    tvGameGift.setTextColor(red);
                    imgZhuanpan.setBackgroundResource(R.mipmap.my_gift_btn_turntable_selected);
                    tvZhuanpan.setTextColor(bai);
                    layoutGamegift.setBackgroundResource(R.drawable.zuo_gift_b);
                    layoutZhuanpan.setBackgroundResource(R.drawable.you_gift_s);
                    iszhuanpan = true;
                    // Index 1 is the `GiftCoreZhuanPanFragment` added second in `initview`.
                    noPager.setCurrentItem(1);
                }
                break;
        }
    }
}
