/*
 * Real-name verification screen that holds three fragments in a NonSlipViewPager and picks the
 * start page from the "idcard" intent extra. An empty value opens page 0, and any other value
 * opens page 2. The activity keeps the name and ID card strings, with public getters, setters and
 * setPager. Other code holding this activity can use these to read or change the strings and move
 * between pages.
 */
package com.mineza.customized.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.AuthPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.ui.fragment.AuthNoFragment;
import com.mineza.customized.ui.fragment.AuthOverFragment;
import com.mineza.customized.ui.fragment.AuthSuccess2Fragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class AuthenticationActivity extends BaseActivity {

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
    private AuthPagerAdapter authPagerAdapter;
    private String idcard;
    private String name;

    @Override
    public void initview() {
        setContentView(R.layout.act_renzheng);
        ButterKnife.bind(this);
        titleName.setText("实名认证");
        idcard = getIntent().getStringExtra("idcard");
        name = getIntent().getStringExtra("name");
        // The fragment order fixes the page numbers: AuthNoFragment is page 0,
        // AuthSuccess2Fragment is page 1 and AuthOverFragment is page 2.
        authPagerAdapter = new AuthPagerAdapter(getSupportFragmentManager(), getFragment());
        viewpager.setAdapter(authPagerAdapter);
        if (idcard.equals("")) {
            // Passing false jumps straight to the page without a scroll animation.
            viewpager.setCurrentItem(0, false);
        } else {
            viewpager.setCurrentItem(2, false);
        }
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    public ArrayList<LazyLoadFragment> getFragment() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new AuthNoFragment());
        lazyLoadFragments.add(new AuthSuccess2Fragment());
        lazyLoadFragments.add(new AuthOverFragment());
        return lazyLoadFragments;
    }

    /**
     * Uses the pager's default scrolling, unlike the instant jumps in initview.
     */
    public void setPager(int i) {
        viewpager.setCurrentItem(i);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcard() {
        return idcard;
    }
}
