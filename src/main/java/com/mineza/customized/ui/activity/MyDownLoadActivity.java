/*
 * Hosts three download pages (DownGameFragment, DownBookFragment, DownZhuTiFragment) in a
 * NonSlipViewPager, switched by three tab buttons, plus a delete-mode toggle shown only on the
 * first page. The toggle does not call the fragments: it posts an EventBusBean with down=1 to
 * enter delete mode or down=2 to leave it, and xianshi records which one comes next. An incoming
 * EventBusBean with downTv equal to 5 puts the label and xianshi back to the not-deleting state.
 * That subscription is live only between onResume and onPause.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MyDownPagerAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.ui.fragment.DownBookFragment;
import com.mineza.customized.ui.fragment.DownGameFragment;
import com.mineza.customized.ui.fragment.DownZhuTiFragment;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class MyDownLoadActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.layout_delete)
    AutoRelativeLayout layoutDelete;
    @BindView(R.id.tv_game_btn)
    TextView tvGameBtn;
    @BindView(R.id.tv_book_btn)
    TextView tvBookBtn;
    @BindView(R.id.tv_zhuti_btn)
    TextView tvZhutiBtn;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;

    /**
     * The three colours are read through Utils.getContext() when the activity object is
     * constructed.
     */
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int bai = Utils.getContext().getResources().getColor(R.color.bai);
    public int hui = Utils.getContext().getResources().getColor(R.color.zi_sharehei);

    private MyDownPagerAdapter myDownPagerAdapter;

    @Override
    public void initview() {
        setContentView(R.layout.act_down);
        ButterKnife.bind(this);
        // getList fixes the page order: index 0 is games, 1 books and 2 themes, matching the
        // setCurrentItem calls in onClick.
        myDownPagerAdapter = new MyDownPagerAdapter(getSupportFragmentManager(), getList());
        viewpager.setAdapter(myDownPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever page is current, so
        // switching tabs does not rebuild the fragments.
        viewpager.setOffscreenPageLimit(2); // 预加载页面数
    }


    @OnClick({R.id.btn_back, R.id.layout_delete, R.id.tv_game_btn, R.id.tv_book_btn, R.id.tv_zhuti_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            case R.id.layout_delete:
                // xianshi is true when not in delete mode: down=1 is posted to subscribers and the
                // label turns red.
                if (xianshi) {
                    xianshi = false;
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.down = 1;
                    EventBus.getDefault().post(eventBusBean);
                    tvDelete.setText("完成");
                    tvDelete.setTextColor(red1);
                } else {
                    xianshi = true;
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.down = 2;
                    EventBus.getDefault().post(eventBusBean);
                    tvDelete.setText("删除");
                    tvDelete.setTextColor(hui);
                }

                break;
            // Each tab branch sets all three backgrounds and text colours, so exactly one tab is
            // highlighted whatever the previous state was.
            case R.id.tv_game_btn:// 游戏
                tvGameBtn.setBackgroundResource(R.drawable.gift_gift_btn_red);
                tvBookBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                tvZhutiBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);

                tvGameBtn.setTextColor(bai);
                tvBookBtn.setTextColor(red1);
                tvZhutiBtn.setTextColor(red1);
                viewpager.setCurrentItem(0);
                // The delete control is visible only on the games page; the other two tabs hide it
                // without posting an event or changing xianshi.
                layoutDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_book_btn:// 书籍
                tvGameBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                tvBookBtn.setBackgroundResource(R.drawable.gift_gift_btn_red);
                tvZhutiBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);

                tvGameBtn.setTextColor(red1);
                tvBookBtn.setTextColor(bai);
                tvZhutiBtn.setTextColor(red1);
                viewpager.setCurrentItem(1);
                layoutDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_zhuti_btn:// 主题
                tvGameBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                tvBookBtn.setBackgroundResource(R.drawable.gift_gift_btn_bai);
                tvZhutiBtn.setBackgroundResource(R.drawable.gift_gift_btn_red);

                tvGameBtn.setTextColor(red1);
                tvBookBtn.setTextColor(red1);
                tvZhutiBtn.setTextColor(bai);
                viewpager.setCurrentItem(2);
                layoutDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds new fragment instances on every call; initview calls it once when creating the
     * adapter.
     */
    public ArrayList<LazyLoadFragment> getList() {
        ArrayList<LazyLoadFragment> lazyLoadFragments = new ArrayList<>();
        DownGameFragment downGameFragment = new DownGameFragment();
        DownBookFragment downBookFragment = new DownBookFragment();
        DownZhuTiFragment downZhuTiFragment = new DownZhuTiFragment();
        lazyLoadFragments.add(downGameFragment);
        lazyLoadFragments.add(downBookFragment);
        lazyLoadFragments.add(downZhuTiFragment);
        return lazyLoadFragments;
    }

    private boolean xianshi = true;

    /**
     * Puts the screen back to the not-deleting state and notifies subscribers with down=2, the
     * same steps as the leaving branch in onClick.
     */
    public void delete() {
        xianshi = true;
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.down = 2;
        EventBus.getDefault().post(eventBusBean);
        tvDelete.setText("删除");
        tvDelete.setTextColor(hui);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the activity is
        // paused do not reach getEventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventBus(EventBusBean msg) {
        // Only downTv equal to 5 is handled; the label and xianshi are reset without posting a
        // down event.
        if (msg.downTv == 5) {
            tvDelete.setText("删除");
            tvDelete.setTextColor(hui);
            xianshi = true;
        }
    }
}
