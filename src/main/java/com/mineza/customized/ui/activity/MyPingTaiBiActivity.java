/*
 * Shows the user's platform coin balance above a three-tab pager of detail pages, with links to
 * recharge and exchange screens. The RadioGroup and the ViewPager drive each other: checking a
 * button moves the pager, and selecting a page checks the matching button, in the order all=0,
 * recharge=1, exchange=2. An indicator image one third of the screen wide follows the pager as it
 * scrolls. The balance comes from a network request made in Resume() and is written into
 * tvPingtaibi as the server returns it.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.PingTaiBiPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.fragment.PingTaibiDetFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import rx.Observable;

/**
 * 我的平台币
 * 充值和兑换
 */
public class MyPingTaiBiActivity extends BaseActivity {
    @BindView(R.id.img_tou)
    ImageView imgTou;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.tv_pingtaibi)
    TextView tvPingtaibi;
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @BindView(R.id.tv_duihuan)
    TextView tvDuihuan;
    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_chongzhi)
    RadioButton btnChongzhi;
    @BindView(R.id.btn_duihuan)
    RadioButton btnDuihuan;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.red_line)
    ImageView redLine;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;
    /**
     * Adapter over three PingTaibiDetFragment instances, one per tab.
     */
    private PingTaiBiPagerAdapter bangbiPagerAdapter;
    /**
     * Full display width in pixels, read once in initview and used for both the indicator width
     * and its offset.
     */
    private int screenWidth;

    @Override
    public void initview() {
        setContentView(R.layout.act_mypingtaibi);
        ButterKnife.bind(this);

        // The three pages are separate instances of the same fragment class, so the pages differ
        // only through whatever the adapter does with their positions.
        ArrayList<PingTaibiDetFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new PingTaibiDetFragment());
        lazyLoadFragments.add(new PingTaibiDetFragment());
        lazyLoadFragments.add(new PingTaibiDetFragment());
        bangbiPagerAdapter = new PingTaiBiPagerAdapter(getSupportFragmentManager(), lazyLoadFragments);

        viewpager.setAdapter(bangbiPagerAdapter);
        // With three pages, an offscreen limit of 2 keeps every page alive whichever page is
        // current.
        viewpager.setOffscreenPageLimit(2);

        //屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) redLine.getLayoutParams();
        // Each tab gets a third of the screen width, e.g. 1080 px gives a 360 px line; this
        // assumes the tabs span the full width.
        lp.width = screenWidth / 3;
        redLine.setLayoutParams(lp);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids not listed here leave the pager where it is.
                switch (checkedId) {
                    case R.id.btn_all:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_duihuan:
                        viewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_chongzhi:
                        viewpager.setCurrentItem(1);
                        break;
                }
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) redLine.getLayoutParams();
                // 滑动时的leftMargin ＝ (position + positionOffset) * 屏幕宽度 / 总页数
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
                redLine.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the RadioGroup listener, which sets the pager to
                // the page already selected.
                switch (position) {
                    case 0:
                        btnAll.setChecked(true);
                        break;
                    case 2:
                        btnDuihuan.setChecked(true);
                        break;
                    case 1:
                        btnChongzhi.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_duihuan, R.id.tv_chongzhi})
    public void onClick(View view) {
        // Each clickable id does one thing: back closes the screen, and the exchange and recharge
        // texts each start their own activity.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_duihuan:
                //兑换
                startActivity(new Intent(this, ExchangePointActivity.class));
                break;
            case R.id.tv_chongzhi:
                //充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
        }
    }

    /**
     * 底下为网络请求方法--------------------------------------
     */
    @Override
    public void Resume() {
        // The balance is fetched again on each call, so a change made on the recharge or exchange
        // screens shows up when this hook next runs.
        String mToken = Util.getLoginUser().token;
        getMyPTB(mToken);
    }

    /**
     * 获取我的平台币
     */
    private void getMyPTB(String token) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = httpApi.movieService.getMyPTB(token);
        // The reply string is placed into the text view as is, with no parsing or formatting.
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(MyPingTaiBiActivity.this) {
            @Override
            protected void _onNext(String data) {
                tvPingtaibi.setText(data);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的点数错误信息：" + message);
                // The error text is shown to the user as received, and the previous balance text
                // stays as it was.
                Util.TS(message);
            }
        }, "pib", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }
}
