/*
 * Hosts the app's main screen: a pager of five fragment pages driven by a bottom tab bar, all set
 * up once in initview. Startup then asks the server for version data, saves it as a database row
 * and may show an update dialog, and on Android 6.0 and later requests storage permissions,
 * closing the screen if they are denied. From Resume until Destroy the activity listens on the
 * default EventBus, where an event with close equal to 2 jumps to the last page. Destroy also
 * stops NetworkService if it is running, and two back presses within two seconds exit the process.
 */
package com.mineza.customized.ui;

import android.Manifest;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ServiceUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.VersionBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.NetworkService;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.fragment.GameFragment;
import com.mineza.customized.ui.fragment.GiftFragment;
import com.mineza.customized.ui.fragment.HomeFragment;
import com.mineza.customized.ui.fragment.ShopFragment;
import com.mineza.customized.ui.fragment.ShushanFragment;
import com.mineza.customized.view.BottomTabView;
import com.mineza.customized.view.NonSlipViewPager;
import com.mineza.customized.view.UpDataDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.loadingview.XLoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import rx.Observable;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_BottomTabView)
    BottomTabView viewBottomTabView;
    @BindView(R.id.view_NonSlipViewPager)
    NonSlipViewPager viewNonSlipViewPager;
    @BindView(R.id.view_xian)
    View viewXian;
    /**
     * Pager adapter whose pages come from getFragments; it is set on the pager before the tab bar
     * is linked to that pager.
     */
    private FragmentPagerAdapter adapter;
    private XLoadingView xLoadingView;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint, since the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;


    @Override
    public void initview() {
        Util.setTranslucentStatus(this);
        setContentView(R.layout.act_main);
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the layout that was just set.
        ButterKnife.bind(this);
        xLoadingView = XLoadingView.wrap(this);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getFragments builds a new list of five new fragments on every call, so getItem
                // returns a fresh instance; position is the tab index, 0 for HomeFragment through
                // 4 for ShopFragment.
                return getFragments().get(position);
            }

            @Override
            public int getCount() {
                return getFragments().size();
            }
        };
        viewNonSlipViewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every other page alive from any position, e.g. on
        // page 0 pages 1 to 4 stay created, so switching tabs does not rebuild them.
        viewNonSlipViewPager.setOffscreenPageLimit(4);
        // Tab items are set before linking, and their order must match getFragments, because a
        // tab's index selects the page with the same index.
        viewBottomTabView.setTabItemViews(getTabViews());
        viewBottomTabView.setUpWithViewPager(viewNonSlipViewPager);

        getVersion();

        quanxian();
    }

    private void quanxian() {
        // Runtime permissions exist only from API 23 (M); on older versions they are granted at
        // install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    // When the listener reports denial, a message goes to Util.TS and the activity
                    // closes; a grant needs no further action.
                    Util.TS("未获得授权");
                    finish(); //关闭当前界面
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

    }

    /**
     * The five entries line up by position with the five fragments of getFragments, so adding or
     * reordering a tab means changing both lists the same way.
     */
    protected List<BottomTabView.TabItemView> getTabViews() {
        List<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();

        tabItemViews.add(new BottomTabView.TabItemView(this, "首页", R.color.tab_text, R.color.red, R.mipmap.home_tab_home, R.mipmap.home_tab_home_selected));
        tabItemViews.add(new BottomTabView.TabItemView(this, "蜀山战纪", R.color.tab_text, R.color.red, R.mipmap.home_tab_ip, R.mipmap.home_tab_ip_selected));
        tabItemViews.add(new BottomTabView.TabItemView(this, "游戏", R.color.tab_text, R.color.red, R.mipmap.home_tab_game, R.mipmap.home_tab_game_selected));
        tabItemViews.add(new BottomTabView.TabItemView(this, "礼包", R.color.tab_text, R.color.red, R.mipmap.home_tab_gifts, R.mipmap.home_tab_gifts_selected));
        tabItemViews.add(new BottomTabView.TabItemView(this, "商城", R.color.tab_text, R.color.red, R.mipmap.home_tab_mall, R.mipmap.home_tab_mall_selected));
        return tabItemViews;
    }

    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ShushanFragment());
        fragments.add(new GameFragment());
        fragments.add(new GiftFragment());
        fragments.add(new ShopFragment());

        return fragments;
    }

    @Override
    public void Resume() {
        // The check keeps repeated resumes from registering the same subscriber twice;
        // registration lasts until Destroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void Destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The running check is by class name string, which has to match NetworkService's fully
        // qualified name for the service to be stopped.
        if (ServiceUtils.isServiceRunning("com.mineza.customized.service.NetworkService")) {
            XLog.e("关闭了服务");
            ServiceUtils.stopService(NetworkService.class);
        }
    }

    /**
     * Called by EventBus for each posted EventBusBean while registered; only close == 2 acts,
     * switching without a scroll animation to index 4, the ShopFragment page.
     */
    @Subscribe
    public void jieshu(EventBusBean bean) {
        if (bean.close == 2) {
            viewNonSlipViewPager.setCurrentItem(4, false);
        }
    }

    /**
     * Lets other code switch pages directly; the index follows the tab order 0 to 4 and the change
     * happens without a scroll animation.
     */
    public void setPager(int index) {
        viewNonSlipViewPager.setCurrentItem(index, false);
    }

    private void getVersion() {
        final HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<VersionBean>> Observable = api.movieService.getVersion();
        api.toSubscribe(Observable, new ProgressSubscriber<VersionBean>() {
            @Override
            protected void _onNext(VersionBean bean) {
                if (bean != null) {
                    try {
                        DbManager db = DBUtils.getDB();
                        // Forcing id 1 makes saveOrUpdate overwrite the same row each launch, so
                        // the latest version data replaces the previous one instead of adding
                        // rows.
                        bean.id = 1;
                        db.saveOrUpdate(bean);
                        // Any non-zero is_force shows the update dialog; because this follows the
                        // save, a DbException skips the dialog as well.
                        if (bean.getIs_force() != 0) {
                            UpDataDialog dialog = new UpDataDialog(MainActivity.this, R.style.MyDialogStyleBottom);
                            dialog.show();
                        }

                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // Errors are only logged, so a failed check leaves the main screen usable.
                XLog.e("版本检测错误信息：" + message);
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked example: a press at 10,000 ms with exitTime 0 differs by 10,000, so the hint
            // shows and exitTime becomes 10,000; a second press at 11,500 differs by 1,500, not
            // over 2000, so the activity finishes and the process exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Util.TS( "再按一次退出程序！");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so a single press never reaches the default
            // handling that would close the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
