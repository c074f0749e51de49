/*
 * Login screen that pages between LoginPhoneFragment (page 0) and LoginAccountFragment (page 1) in
 * a ViewPager. initview inflates the layout, binds views, installs the adapter and sets the header
 * to the page-0 state. A page listener then keeps the header in step with the page: the active
 * tab's label is shown in the dark colour with its indicator image visible. Tapping a tab label
 * jumps straight to its page, and the back button finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.RegisterPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.LoginAccountFragment;
import com.mineza.customized.ui.fragment.LoginPhoneFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.xutils.x;

public class LoginActivity extends BaseActivity{
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_putong)
    TextView tvPutong;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_putong)
    ImageView imgPutong;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Both colours are read from the application context when the activity is constructed, so
     * x.app() must already be set up by then. hei marks the active tab and hui the inactive one.
     */
    public int hei = x.app().getResources().getColor(R.color.zi_hei);
    public int hui = x.app().getResources().getColor(R.color.zi_sharehei);
    private RegisterPagerAdapter registerPagerAdapter;

    @Override
    public void initview() {
        // setContentView must run before ButterKnife.bind, because bind looks up the annotated
        // views in the layout it set.
        setContentView(R.layout.act_register);
        ButterKnife.bind(this);
        titleName.setText("");
         /*
        初始化viewpagerAdapter
         */
        registerPagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager(), getFragment());
        viewpager.setAdapter(registerPagerAdapter);
        // The header is set by hand to match case 0, since the page listener is only attached
        // afterwards and page 0 is already current.
        tvPhone.setTextColor(hei);
        tvPutong.setTextColor(hui);
        imgPhone.setVisibility(View.VISIBLE);
        imgPutong.setVisibility(View.INVISIBLE);
        viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions 0 and 1 exist, because getFragment supplies exactly two pages, so
                // no default branch is needed.
                switch (position){
                    case 0:
                        tvPhone.setTextColor(hei);
                        tvPutong.setTextColor(hui);
                        imgPhone.setVisibility(View.VISIBLE);
                        imgPutong.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvPhone.setTextColor(hui);
                        tvPutong.setTextColor(hei);
                        imgPhone.setVisibility(View.INVISIBLE);
                        imgPutong.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * The list order is the page order, and the case numbers in the page listener and onClick
     * depend on it. Each call builds new fragment instances.
     */
    public ArrayList<LazyLoadFragment> getFragment() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new LoginPhoneFragment());
        lazyLoadFragments.add(new LoginAccountFragment());
        return lazyLoadFragments;
    }

    @OnClick({R.id.btn_back, R.id.tv_phone, R.id.tv_putong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_phone:
                // Passing false skips the scroll animation. The header is still restyled by
                // onPageSelected once the item changes.
                viewpager.setCurrentItem(0,false);
                break;
            case R.id.tv_putong:
                viewpager.setCurrentItem(1,false);
                break;

        }
    }
}
