/*
 * Hosts a three-step phone-binding flow as fragments in a NonSlipViewPager and holds the phone
 * number shared between the steps. On start it reads a "phone" extra: an empty or non-matching
 * number opens page 0, while a valid one is stored and opens page 2. setPager, setPhone and
 * getPhone are public so code holding the activity can switch pages and read or replace the
 * number.
 */
package com.mineza.customized.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BindMobilePagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.BindPhoneOneFragment;
import com.mineza.customized.ui.fragment.BindPhoneThreeFragment;
import com.mineza.customized.ui.fragment.BindPhoneTweFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 绑定手机号
 */
public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    AutoRelativeLayout btnShare;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;

    private BindMobilePagerAdapter bindMobilePagerAdapter;

    /**
     * Stays null until a valid extra arrives or setPhone is called.
     */
    private String mobile;

    @Override
    public void initview() {
        setContentView(R.layout.act_bindphone);
        ButterKnife.bind(this);
        titleName.setText("绑定手机号码");
        bindMobilePagerAdapter = new BindMobilePagerAdapter(getSupportFragmentManager(), getFragment());
        viewpager.setAdapter(bindMobilePagerAdapter);
        String phone = getIntent().getStringExtra("phone");
        // RegexUtils.isMobileExact checks the whole string against a mobile-number pattern, so a
        // number that only partly matches also leads to page 0.
        if (phone.equals("")||!RegexUtils.isMobileExact(phone)) {
            // Passing false switches pages without the scroll animation.
            viewpager.setCurrentItem(0, false);
        } else {
            mobile = phone;
            viewpager.setCurrentItem(2, false);
        }
    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }

    /**
     * The order here fixes the page indices used elsewhere: 0 is BindPhoneOneFragment and 2 is
     * BindPhoneThreeFragment.
     */
    public ArrayList<LazyLoadFragment> getFragment() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new BindPhoneOneFragment());
        lazyLoadFragments.add(new BindPhoneTweFragment());
        lazyLoadFragments.add(new BindPhoneThreeFragment());
        return lazyLoadFragments;
    }

    /**
     * Jumps without animation, like the initial page choice.
     */
    public void setPager(int page) {
        viewpager.setCurrentItem(page, false);
    }

    public void setPhone(String phone) {
        this.mobile = phone;
    }

    public String getPhone() {
        return mobile;
    }
}
