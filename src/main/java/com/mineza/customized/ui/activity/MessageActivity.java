/*
 * Message screen whose ViewPager holds MsgXitongFragment at page 0 and MsgYuYueFragment at page 1.
 * initview binds the views, styles the header for page 0 and installs the adapter. A page listener
 * then restyles the header whenever the page changes: the active tab's label turns red and only
 * its indicator image is shown. Tapping a tab layout moves the pager to that page, and the back
 * button finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MsgPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.MsgXitongFragment;
import com.mineza.customized.ui.fragment.MsgYuYueFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity {


    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    AutoRelativeLayout btnShare;
    @BindView(R.id.tv_xitong)
    TextView tvXitong;
    @BindView(R.id.img_xitong)
    ImageView imgXitong;
    @BindView(R.id.layout_xitong)
    AutoRelativeLayout layoutXitong;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.img_yuyue)
    ImageView imgYuyue;
    @BindView(R.id.layout_yuyue)
    AutoRelativeLayout layoutYuyue;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The colours are resolved from Utils.getContext() at construction time, so that context must
     * already be initialised. red1 is used for the active tab and hui for the other.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int hui = Utils.getContext().getResources().getColor(R.color.zi_qianhei);
    private MsgPagerAdapter msgPagerAdapter;

    @Override
    public void initview() {
        // The content view must be set before ButterKnife.bind can find the annotated views.
        setContentView(R.layout.act_message);
        ButterKnife.bind(this);
        titleName.setText("消息");
        // Same styling as case 0. It is applied here because the page listener is not registered
        // yet and only fires on later page changes.
        tvXitong.setTextColor(red1);
        tvYuyue.setTextColor(hui);
        imgXitong.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, gives up the hidden indicator's layout space.
        imgYuyue.setVisibility(View.GONE);
        msgPagerAdapter = new MsgPagerAdapter(getSupportFragmentManager(), getFragement());
        viewpager.setAdapter(msgPagerAdapter);
        // Positions outside 0 and 1 leave the header unchanged; getFragement returns exactly two
        // pages, so no other positions occur.
        viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        tvXitong.setTextColor(red1);
                        tvYuyue.setTextColor(hui);
                        imgXitong.setVisibility(View.VISIBLE);
                        imgYuyue.setVisibility(View.GONE);

                        break;
                    case 1:
                        tvXitong.setTextColor(hui);
                        tvYuyue.setTextColor(red1);
                        imgXitong.setVisibility(View.GONE);
                        imgYuyue.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });



    }

    /**
     * Clicks on a tab's whole layout, not just its label, switch pages.
     */
    @OnClick({R.id.btn_back, R.id.layout_xitong, R.id.layout_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_xitong:
                // This scrolls smoothly, and the header changes only once onPageSelected reports
                // the new page.
                viewpager.setCurrentItem(0);
                break;
            case R.id.layout_yuyue:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The list order fixes which page index each fragment gets, and onClick and the page listener
     * rely on it.
     */
    public ArrayList<LazyLoadFragment> getFragement() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new MsgXitongFragment());
        lazyLoadFragments.add(new MsgYuYueFragment());
        return lazyLoadFragments;
    }
}
