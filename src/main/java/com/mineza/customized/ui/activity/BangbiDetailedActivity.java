/*
 * Shows three BangbiDetFragment pages in a NonSlipViewPager beneath a three-button RadioGroup,
 * with an ImageView indicator one third of the screen wide under the buttons. Checking a button
 * moves the pager to the matching page, and selecting a page checks the matching button, so the
 * two listeners keep tab and page in step. While the pager scrolls, the indicator's left margin
 * follows the scroll offset. The back button finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.BangbiPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.ui.fragment.BangbiDetFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 我的帮币明细
 */
public class BangbiDetailedActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_fafang)
    RadioButton btnFafang;
    @BindView(R.id.btn_duihuan)
    RadioButton btnDuihuan;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.red_line)
    ImageView redLine;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;

    /**
     * Display width in pixels, read once in initview; both the indicator's width and its left
     * margin are computed as thirds of it.
     */
    private int screenWidth;
    private BangbiPagerAdapter bangbiPagerAdapter;

    @Override
    public void initview() {
        setContentView(R.layout.act_bangbidet);
        // Binding has to follow setContentView so the annotated fields resolve against the
        // inflated layout; every later line uses those fields.
        ButterKnife.bind(this);
        ArrayList<BangbiDetFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new BangbiDetFragment());
        lazyLoadFragments.add(new BangbiDetFragment());
        lazyLoadFragments.add(new BangbiDetFragment());
        bangbiPagerAdapter = new BangbiPagerAdapter(getSupportFragmentManager(), lazyLoadFragments);
        viewpager.setAdapter(bangbiPagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages all three
        // fragments stay created once the pager is shown.
        viewpager.setOffscreenPageLimit(2);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        // The cast requires redLine's layout params to be LinearLayout params; with any other
        // parent it throws ClassCastException.
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) redLine.getLayoutParams();
        // For example, a 1080-pixel-wide screen gives an indicator 360 pixels wide.
        lp.width = screenWidth / 3;
        redLine.setLayoutParams(lp);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids other than the three buttons change nothing. setCurrentItem fires
                // onPageSelected, which checks the same button again; checking an already-checked
                // RadioButton does not notify the group, so no loop forms.
                switch (checkedId) {
                    case R.id.btn_all:
                        viewpager.setCurrentItem(0);
                        break;

                    case R.id.btn_fafang:
                        viewpager.setCurrentItem(1);
                        break;

                    case R.id.btn_duihuan:
                        viewpager.setCurrentItem(2);
                        break;
                }
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) redLine.getLayoutParams();
                // position is the page at the left edge and positionOffset the fraction scrolled
                // toward the next one; on a 1080-pixel screen, halfway from page 0 to page 1 gives
                // (0 + 0.5) * 1080 / 3 = 180 pixels, with the float result truncated by the int
                // cast.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
                redLine.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the RadioGroup in step whenever the pager settles on a page; positions
                // outside 0 to 2 check nothing.
                switch (position) {
                    //选中第一页RadioButton
                    case 0:
                        btnAll.setChecked(true);
                        break;
                    //选中第二页RadioButton
                    case 1:
                        btnFafang.setChecked(true);
                        break;
                    case 2:
                        btnDuihuan.setChecked(true);
                        break;
                }
            }

            // Scroll state needs no handling; the indicator is driven entirely by onPageScrolled.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }
}
