/*
 * Hosts two child fragments in a ViewPager, with two text buttons acting as tabs and entries to
 * search and to MyActivity. lazyLoad builds the pager once, with GiftsGiftFragment at index 0 and
 * GiftsActivityFragment at index 1. Tapping a tab button moves the pager, and the page listener
 * restyles both buttons for the selected index, so swipes and taps share one styling path.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GiftPagerAdapter;
import com.mineza.customized.adapter.HomeGiftAdapter;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class GiftFragment extends LazyLoadFragment {

    @BindView(R.id.gift_pager)
    ViewPager giftPager;
    @BindView(R.id.tv_gift_btn)
    TextView tvGiftBtn;
    @BindView(R.id.tv_activity_btn)
    TextView tvActivityBtn;
    @BindView(R.id.layout_sreach)
    AutoRelativeLayout layoutSreach;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.layout_zhongxin)
    AutoRelativeLayout layoutZhongxin;
    private HomeGiftAdapter homeGiftAdapter;
    /**
     * Makes lazyLoad build the pager only on its first call.
     */
    private boolean isLazy = true;
    private GiftPagerAdapter giftPagerAdapter;
    /**
     * Resolved when the fragment object is constructed, so the Utils context must already be set
     * up by then; the two colors swap between the tab buttons on each page change.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int bai = Utils.getContext().getResources().getColor(R.color.bai);

    @Override
    public int setContentView() {
        return R.layout.fm_gift;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
        // Runs after binding because it needs the tou view.
        Util.initActionBarPosition(getActivity(), tou);

    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new GiftsGiftFragment());
            fragments.add(new GiftsActivityFragment());
            // Uses the child fragment manager so the pages belong to this fragment rather than to
            // the activity.
            giftPagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments);
            giftPager.setAdapter(giftPagerAdapter);
            giftPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Position 0 gives the gift button the red background with bai text and gives
                    // the other button the reverse; position 1 swaps them. No other position
                    // occurs with two pages.
                    switch (position) {
                        case 0:
                            tvGiftBtn.setBackgroundResource(R.drawable.gift_gift_btn_red);
                            tvActivityBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                            tvGiftBtn.setTextColor(bai);
                            tvActivityBtn.setTextColor(red1);
                            break;
                        case 1:
                            tvGiftBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                            tvActivityBtn.setBackgroundResource(R.drawable.gift_gift_btn_red);
                            tvGiftBtn.setTextColor(red1);
                            tvActivityBtn.setTextColor(bai);
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void stopLoad() {
        // Only logs; nothing is cancelled when the fragment becomes hidden.
        Log.d("LazyLoadFragment", "Fragment2已经对用户不可见，可以停止加载数据");
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @OnClick({R.id.layout_sreach, R.id.layout_zhongxin, R.id.tv_gift_btn, R.id.tv_activity_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sreach:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.layout_zhongxin:
                startActivity(new Intent(getActivity(), MyActivity.class));
                break;
            case R.id.tv_gift_btn:
                // Jumps without animation. The page listener then restyles the buttons, but only
                // when the page actually changes.
                giftPager.setCurrentItem(0, false);
                break;
            case R.id.tv_activity_btn:
                giftPager.setCurrentItem(1, false);
                break;
        }
    }
}
