/*
 * Shows the logged-in user's point balance above three pages of MyPointFragment, which are
 * switched by a three-button radio group and underlined by a red bar that slides with the pager.
 * initview reads the sign-in and lottery URLs from the launching intent, inflates the layout and
 * binds the views. It then wires the radio group and the pager to each other, so either one drives
 * the other. Each call to Resume reloads the balance through HttpApi into tvDianshu. Clicks on the
 * sign-in and lottery texts open WebSignActivity with the matching URL, and the acquisition text
 * shows an AccessDialog.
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
import com.mineza.customized.adapter.PointPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.fragment.MyPointFragment;
import com.mineza.customized.view.AccessDialog;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.xutils.x;

import rx.Observable;

public class MyPointActivity extends BaseActivity {

    @BindView(R.id.img_tou)
    ImageView imgTou;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.tv_huoqufanshi)
    TextView tvHuoqufanshi;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.tv_choujiang)
    TextView tvChoujiang;
    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_zengjia)
    RadioButton btnZengjia;
    @BindView(R.id.btn_duihuan)
    RadioButton btnDuihuan;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.red_line)
    ImageView redLine;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;
    /**
     * Holds the three pages; indexes 0, 1 and 2 match btnAll, btnZengjia and btnDuihuan in both
     * listeners in initview.
     */
    private PointPagerAdapter pointPagerAdapter;
    /**
     * Display width in pixels, set once in initview; the red bar is one third of it, and its left
     * margin is counted in thirds of it.
     */
    private int screenWidth;
    private Intent intent;
    /**
     * Taken from the launching intent's qdUrl and cjUrl extras; either is null if the extra was
     * absent, and it is passed on unchanged.
     */
    private String qiandao;
    private String choujiang;

    @Override
    public void initview() {
        Intent intent = getIntent();
        qiandao = intent.getStringExtra("qdUrl");
        choujiang = intent.getStringExtra("cjUrl");
        XStatusBar.setColorNoTranslucent(this, x.app().getResources().getColor(R.color.red));
        setContentView(R.layout.act_mypoint);
        // Binding must follow setContentView so the views exist; every BindView field is null
        // before this line.
        ButterKnife.bind(this);

        ArrayList<MyPointFragment> lazyLoadFragments = new ArrayList<>();
        lazyLoadFragments.add(new MyPointFragment());
        lazyLoadFragments.add(new MyPointFragment());
        lazyLoadFragments.add(new MyPointFragment());
        pointPagerAdapter = new PointPagerAdapter(getSupportFragmentManager(), lazyLoadFragments);
        viewpager.setAdapter(pointPagerAdapter);
        // A limit of 2 keeps both other pages alive whichever page is shown, so with three pages
        // none is torn down when switching.
        viewpager.setOffscreenPageLimit(2);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) redLine.getLayoutParams();
        // On a 1080-pixel-wide screen the bar is 360 pixels, one third of the screen.
        lp.width = screenWidth / 3;
        redLine.setLayoutParams(lp);
        //点击选项切换页面
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps each button to its page; the pager order is all, zengjia, duihuan, which is
                // not the order of the case labels here.
                switch (checkedId) {
                    case R.id.btn_all:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_duihuan:
                        viewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_zengjia:
                        viewpager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });

        //切换自动转变红框
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout
                        .LayoutParams) redLine.getLayoutParams();
                // Position plus the fraction scrolled gives the bar's place in tab widths: on a
                // 1080-pixel screen, halfway from page 0 to page 1 gives (0 + 0.5) * 1080 / 3 =
                // 180 pixels.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
                redLine.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the radio group listener, which asks the pager for
                // the page it already shows, so the two listeners do not call each other without
                // end.
                switch (position) {
                    case 0:
                        btnAll.setChecked(true);
                        break;
                    case 1:
                        btnZengjia.setChecked(true);
                        break;
                    case 2:
                        btnDuihuan.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_qiandao, R.id.tv_choujiang, R.id.tv_huoqufanshi})
    public void onClick(View view) {
        // One handler serves all four bound clicks, so views are told apart by id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_huoqufanshi:
                AccessDialog accessDialog = new AccessDialog(this, R.style.MyDialogStyleBottom);
                accessDialog.show();
                break;
            case R.id.tv_qiandao:
                // The shared intent field is replaced on each click; WebSignActivity receives the
                // page URL under url and a label under name.
                intent = new Intent(this, WebSignActivity.class);
                intent.putExtra("url", qiandao);
                intent.putExtra("name", "签到");
                startActivity(intent);
                break;
            case R.id.tv_choujiang:
                intent = new Intent(this, WebSignActivity.class);
                intent.putExtra("url", choujiang);
                intent.putExtra("name", "抽奖");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void Resume() {
        // Runs on each Resume call, so the balance shown is reloaded rather than kept from the
        // first load.
        getMyPoint(Util.getLoginUser().token);
    }

    /**
     * 获取我的点数
     */
    private void getMyPoint(String token) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> sendMeg = instance.movieService.getMyPoint
                (token);
        // The request is tagged dianshu and ends at the DESTROY event through lifecycleSubject. On
        // success the server's string is shown unchanged; on failure the message is logged and
        // shown with Util.TS, and the old balance stays.
        instance.toSubscribe(sendMeg, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {
                tvDianshu.setText(abuot);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的点数错误信息：" + message);
                Util.TS(message);
            }
        }, "dianshu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }
}
