/*
 * Hosts two registration fragments in a ViewPager with two tab labels above it. A page change,
 * whether from a swipe or from tapping a label, goes through selectTab, which darkens the active
 * label and shows its indicator image. ButterKnife.bind must run right after setContentView,
 * before any field is used. Page indexes 0 and 1 are tied to the order in getFragment and to the
 * cases in onClick.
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
import com.mineza.customized.ui.fragment.RegisterAccountFragment;
import com.mineza.customized.ui.fragment.RegisterPhoneFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.xutils.x;

/**
 * Register screen with two pages: page 0 RegisterPhoneFragment (phone + SMS code), page 1
 * RegisterAccountFragment (user name + image code). Same layout and tabs as LoginActivity.
 */
public class RegisterActivity extends BaseActivity {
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
     * Field initializers run when the activity is constructed, before initview, so x.app() must
     * already return the application by then. hei marks the active tab and hui the inactive one.
     */
    public int hei = x.app().getResources().getColor(R.color.zi_hei);
    public int hui = x.app().getResources().getColor(R.color.zi_sharehei);

    @Override
    public void initview() {
        setContentView(R.layout.act_register);
        ButterKnife.bind(this);
        titleName.setText("");
        // act_register is shared with LoginActivity, whose tab labels it carries.
        tvPhone.setText("手机注册");
        tvPutong.setText("账号注册");
        viewpager.setAdapter(new RegisterPagerAdapter(getSupportFragmentManager(), getFragment()));
        // The page listener is added only after this call, so the initial tab state is set by hand
        // for page 0.
        selectTab(0);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Each label and image is compared with its own index. For example, position 1 gives tvPhone
     * hui and tvPutong hei, and hides imgPhone while showing imgPutong. Any other position greys
     * both labels and hides both images.
     */
    private void selectTab(int position) {
        tvPhone.setTextColor(position == 0 ? hei : hui);
        tvPutong.setTextColor(position == 1 ? hei : hui);
        imgPhone.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        imgPutong.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * List order defines page order: index 0 is the phone fragment and index 1 the account
     * fragment. Each call builds new fragment instances.
     */
    public ArrayList<LazyLoadFragment> getFragment() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new RegisterPhoneFragment());
        lazyLoadFragments.add(new RegisterAccountFragment());
        return lazyLoadFragments;
    }

    @OnClick({R.id.btn_back, R.id.tv_phone, R.id.tv_putong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_phone:
                // The false argument jumps without animation. When the page actually changes,
                // onPageSelected then calls selectTab, so these cases do not update the tabs
                // themselves.
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.tv_putong:
                viewpager.setCurrentItem(1, false);
                break;
        }
    }
}
