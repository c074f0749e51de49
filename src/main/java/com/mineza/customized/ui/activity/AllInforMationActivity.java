/*
 * Hosts three information fragments in a ViewPager and keeps a three-button RadioGroup in step
 * with it: checking a button moves the pager, and swiping the pager checks the matching button.
 * Page indices 0, 1 and 2 in both listeners follow the order in which getFragments builds its
 * list. Adding or reordering a fragment therefore means updating both switches. The share button
 * opens ShareActivity, and the back button finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.InformationPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.ui.fragment.InformationAnQuanFragment;
import com.mineza.customized.ui.fragment.InformationGameFragment;
import com.mineza.customized.ui.fragment.InformationMoviesFragment;
import com.youth.xframe.utils.statusbar.XStatusBar;

import java.util.ArrayList;
import java.util.List;

public class AllInforMationActivity extends BaseActivity {

    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.radio_anquan_btn)
    RadioButton radioAnquanBtn;
    @BindView(R.id.radio_information_btn)
    RadioButton radioInformationBtn;
    @BindView(R.id.radio_yingshi_btn)
    RadioButton radioYingshiBtn;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.view_Pager)
    ViewPager viewPager;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;

    private InformationPagerAdapter informationPagerAdapter;

    @Override
    public void initview() {
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        setContentView(R.layout.act_all_information);
        ButterKnife.bind(this);
        informationPagerAdapter = new InformationPagerAdapter(getSupportFragmentManager(), getFragments());
        // With three pages, a limit of 2 keeps every fragment alive. From page 0, pages 1 and 2
        // are both within two steps, so none is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(informationPagerAdapter);

        // This button is checked before the group listener is attached, so no callback fires. The
        // pager already starts on page 0, which matches this button.
        radioAnquanBtn.setChecked(true);
        // The binding attaches no listener to btn_share, so its click handler is set here by hand.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllInforMationActivity.this, ShareActivity.class));
            }
        });

        // Each check change calls setCurrentItem. When the change came from onPageSelected below,
        // the request names the page that is already shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.radio_anquan_btn:
                        //安全页面
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.radio_information_btn:
                        //游戏资讯
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.radio_yingshi_btn:
                        //影视资讯
                        viewPager.setCurrentItem(2);
                        break;
                }

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Indices outside 0 to 2 leave the buttons unchanged; with three fragments none
                // can occur.
                switch (i) {
                    case 0:
                        //安全页面
                        radioAnquanBtn.setChecked(true);
                        break;
                    case 1:
                        //游戏资讯
                        radioInformationBtn.setChecked(true);
                        break;
                    case 2:
                        //影视资讯
                        radioYingshiBtn.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Builds the pages in a fixed order: InformationAnQuanFragment at 0, InformationGameFragment
     * at 1 and InformationMoviesFragment at 2. Each call creates a new list of new fragments.
     */
    protected List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        InformationAnQuanFragment informationAnQuanFragment = new InformationAnQuanFragment();
        InformationGameFragment informationGameFragment = new InformationGameFragment();
        InformationMoviesFragment informationMoviesFragment = new InformationMoviesFragment();
        fList.add(informationAnQuanFragment);
        fList.add(informationGameFragment);
        fList.add(informationMoviesFragment);
        return fList;
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
