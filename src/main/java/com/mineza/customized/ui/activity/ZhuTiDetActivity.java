/*
 * Shows one theme's detail screen. initview reads the theme id and name from the launching intent,
 * then requests the theme details and a list of suggested themes. When the details arrive they
 * fill the text views and build the screenshot pager. If a download task for the theme's URL
 * already exists, a listener is attached so refresh() keeps the download button's label in step
 * with its status. Taps on the download button pass login and purchase checks before Down()
 * starts, pauses, resumes, installs or opens the download, and tapping a suggested theme opens
 * another instance of this same screen.
 */
package com.mineza.customized.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mineza.customized.R;
import com.mineza.customized.adapter.ShopZhutiDetRecyclerViewAdapter;
import com.mineza.customized.adapter.ZhutiPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.DownZhuTiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ZhuTiDetailBean;
import com.mineza.customized.enity.ZhuTiYouLikeBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.DeviceUtils;
import com.mineza.customized.tools.TimeUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.tools.ZoomOutPageTransformer;
import com.mineza.customized.view.DuihuanZhuTi2Dialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import rx.Observable;

/**
 * @Description: 主题详情页面
 */
public class ZhuTiDetActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.imgBack)
    AutoLinearLayout imgBack;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.layout_biaoqian)
    AutoRelativeLayout layoutBiaoqian;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_kaifashang)
    TextView tvKaifashang;
    @BindView(R.id.tv_xitong)
    TextView tvXitong;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_gass)
    AutoLinearLayout layoutGass;
    @BindView(R.id.viewPagerContainer)
    AutoRelativeLayout mViewPagerContainer;
    /**
     * Theme id taken from the "id" intent extra; it is sent as "zid" with every detail request,
     * including the re-fetch after the purchase dialog closes.
     */
    private String id;
    private ZhutiPagerAdapter zhutiPagerAdapter;
    /**
     * Screenshot URLs; this same list instance is handed to the pager adapter, so it is cleared
     * and refilled in place on each detail response.
     */
    private List<String> imglist = new ArrayList<>();
    private DownloadManager downloadManager;
    /**
     * Download task for this theme's URL, or null while none exists; refresh() and Down() both
     * branch on it.
     */
    private DownloadInfo downloadById;
    /**
     * Null until the first detail response arrives; onClick ignores download taps until then, and
     * Down() reads the URL, id, price and size from it.
     */
    private ZhuTiDetailBean bean;
    /**
     * Purchase flag from the details; 0 sends a paid theme through the exchange dialog, and any
     * other value goes straight to Down().
     */
    private int is_buy;
    private ShopZhutiDetRecyclerViewAdapter shopShopRecyclerViewAdapter;


    @Override
    public void initview() {
        setContentView(R.layout.act_zhutidet);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        titleHint.setText("手机主题");
        titleName.setText(getIntent().getStringExtra("name"));
        // The token is added only when a user is logged in, so anonymous users still get the
        // details, keyed by zid alone.
        Map<String, String> map = new HashMap<>();
        if (Util.getLoginUser() != null) {
            map.put("token", Util.getLoginUser().token);
        }
        map.put("zid", id);
        downloadManager = DownLoadUtils.getInstance();
        // Both requests start at once and their callbacks fill separate views, so the order in
        // which they arrive does not matter.
        getZhuTiDet(map);
        getYouLike();
    }

    /**
     * 获取详情页面数据
     */
    private void getZhuTiDet(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ZhuTiDetailBean>> observable = httpApi.movieService.getZhuTiDetail(map);
        // Success fills the fields and views; an error is logged and shown as a toast, leaving
        // bean as it was (null on the first load).
        httpApi.toSubscribe(observable, new ProgressSubscriber<ZhuTiDetailBean>(this) {
            @Override
            protected void _onNext(ZhuTiDetailBean data) {
                bean = data;
                is_buy = data.getIs_buy();
                imglist.clear();
                imglist.addAll(data.getScreenshot());
                if (imglist.size() != 0 && (imglist != null)) {
                    // Runs on every successful response, so the re-fetch after the purchase dialog
                    // rebuilds the pager with a new adapter.
                    initViewPager();
                }
                tvName.setText(data.getTopic_name());
                tvBanben.setText("版本：" + data.getTopic_version());
                // Developer names longer than 8 characters are cut to the first 8 plus an
                // ellipsis, e.g. "ABCDEFGHIJ" is shown as "ABCDEFGH...".
                if (data.getTopic_developers().toString().length() > 8) {
                    tvKaifashang.setText("开发商：" + data.getTopic_developers().substring(0, 8) + "...");
                } else {
                    tvKaifashang.setText("开发商：" + data.getTopic_developers());
                }
                tvXitong.setText("系统：" + data.getTopic_system());
                tvTime.setText("日期：" + TimeUtils.timeslashData(data.getUpdate_time()));
                // The size arrives as a numeric string; Integer.parseInt throws
                // NumberFormatException if it is not an integer.
                tvSize.setText("大小：" + Util.FormetFileSize(Integer.parseInt(data.getTopic_size())));
                // The price is compared as the string "0": free themes get the default tag
                // background, and any other value shows the price in points with the juhuang
                // colour and the matching background.
                if (data.getPrice().equals("0")) {
                    tvBiaoqian.setText("免费");
                    layoutBiaoqian.setBackgroundResource(R.drawable.shop_btn_biaoqian);
                } else {
                    tvBiaoqian.setText(data.getPrice() + "点数");
                    tvBiaoqian.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                    layoutBiaoqian.setBackgroundResource(R.drawable.shop_btn_biaoqian_huang);
                }
                // The task lookup is keyed by the hash of the topic URL, the same key Down() uses,
                // so a download started earlier is picked up here and its listener is rebound to
                // this activity.
                downloadById = downloadManager.getDownloadById(bean.getTopic_url().hashCode());
                if (downloadById != null) {
                    downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(ZhuTiDetActivity.this)) {
                        @Override
                        public void onRefresh() {
                            refresh();
                        }
                    });
                    // Called once directly so the button shows the current status before any
                    // progress callback arrives.
                    refresh();
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("ZhuTiDetActivity主题详情错误信息：" + message);
                XToast.error(message);
            }
        }, "ZhuTiDrtail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }

    private void initViewPager() {
        // The pager is 6/10 of the window in each dimension, e.g. a 1080x1920 window gives
        // 648x1152, leaving room around it for the neighbouring pages.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtils.getWindowWidth(this) * 6 / 10, DeviceUtils.getWindowHeight(this) * 6 / 10);
        // Clipping is off on both the pager and its container, so pages beside the current one
        // draw outside the pager's bounds and stay visible at the edges.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);    //这个意思就是两边的图预览出来一点点，同时原图两边有间距（可以改数字设置预览的多少）
        zhutiPagerAdapter = new ZhutiPagerAdapter();
        mViewPager.setAdapter(zhutiPagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        zhutiPagerAdapter.setDate(imglist);
        // Keeps two pages on each side built, so the partly visible neighbours are already laid
        // out when they appear.
        mViewPager.setOffscreenPageLimit(2);
        // 150 px gap between pages, working together with the page transformer set above.
        mViewPager.setPageMargin(150);
        // Touches on the container outside the narrow pager are forwarded to it, so swiping on a
        // visible neighbour also turns pages.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pages drawn outside the pager lie in the container's area, so the container is
                // redrawn on every scroll step; the null check covers views that are already
                // unbound.
                if (mViewPagerContainer != null) {
                    mViewPagerContainer.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Bound by the generated view binding to the back arrow and the download button.
     */
    @OnClick({R.id.imgBack, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                // The details are not loaded yet, so there is nothing to download and the tap is
                // ignored.
                if (bean == null) {
                    break;
                }
                if (!(Util.getLoginUser() == null)) {
                    // Unpurchased: free themes download at once, and paid ones open the exchange
                    // dialog.
                    if (is_buy == 0) {
                        if (bean.getPrice().equals("0")) {
                            Down();
                        } else {

                            // The dialog gets the theme id and price; however it is closed,
                            // dismissing it re-requests the details so is_buy and the price tag
                            // reflect any purchase made.
                            DuihuanZhuTi2Dialog duihuanZhuTiDialog = new DuihuanZhuTi2Dialog(this, R.style.MyDialogStyleBottom, bean.getId(), bean.getPrice());
                            duihuanZhuTiDialog.show();
                            duihuanZhuTiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    Map<String, String> map = new HashMap<>();
                                    if (!(Util.getLoginUser() == null)) {
                                        map.put("token", Util.getLoginUser().token);
                                    }
                                    map.put("zid", id);
                                    getZhuTiDet(map);
                                }
                            });
                        }
                    } else {
                        // Already bought (any non-zero is_buy), so the price check is skipped.
                        Down();
                    }
                } else {
                   Util.TS("请先登录");
                }
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * 下载文件
     */
    public void Down() {
        // Looked up again on each call rather than relying on the field, so a task created since
        // the last load is found.
        downloadById = downloadManager.getDownloadById(bean.getTopic_url().hashCode());
        if (downloadById != null) {
            //根据当前任务的状态设置点击后的事件
            switch (downloadById.getStatus()) {
                //0:当前未下载
                //4:当前暂停
                case 0:
                case 4:
                    //下载失败的情况
                case 6:
                    //继续下载
                    XLog.e("继续下载");
                    // Tasks that are not started, paused or failed all resume the existing task
                    // rather than creating a new one.
                    downloadManager.resume(downloadById);
                    break;
                //当前准备下载
                case 1:
                    //当前正在下载
                case 2:
                    //当前等待下载
                case 3:
                    //暂停下载
                    downloadManager.pause(downloadById);
                    break;
                //当前下载完成
                case 5:
                    // A finished package is opened if its package name is installed; otherwise the
                    // file at the task's path is handed to the installer.
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        //既然已经安装了就打开
                        DownLoadUtils.launchApp(DownLoadUtils.GetPackageName(downloadById.getPath()));
                    } else {
                        DownLoadUtils.installApp(downloadById.getPath());
                    }
                    break;
            }
        } else {
            XLog.e("downloadById为空");
            // New task: the file is saved in the themes download folder as <theme id>.apk.
            downloadById = new DownloadInfo.Builder().setUrl(bean.getTopic_url())
                    .setPath(DownLoadUtils.getDownZhuTiPath(bean.getId() + ".apk"))
                    .build();
            // The listener is attached before download() is called, so the first status change
            // already updates the button.
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    XLog.e("ZhuTiDetActivity执行了刷新方法");
                    refresh();
                }
            });
            // A record of the theme is kept in the local database next to the task, linked by the
            // task id.
            DownZhuTiBean downZhuTiBean = new DownZhuTiBean();
            downZhuTiBean.id = downloadById.getId();
            downZhuTiBean.icon = bean.getCover();
            downZhuTiBean.name = bean.getTopic_name();
            double topic_size = Double.parseDouble(bean.getTopic_size());
            String formatSize = Util.getFormatSize(topic_size);
            downZhuTiBean.size = formatSize;
            downZhuTiBean.qian = bean.getPrice();
            downZhuTiBean.xitong = bean.getTopic_system();
            downZhuTiBean.banben = bean.getTopic_version();
            downZhuTiBean.zhutiid = bean.getId();
            String time = Util.getDataYMD(bean.getUpdate_time());
            downZhuTiBean.time = time;
            DbManager db = DBUtils.getDB();
            // A database failure is only printed; the download still starts below.
            try {
                db.saveOrUpdate(downZhuTiBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // Starts the transfer; later status changes reach refresh() through the listener
            // attached above.
            downloadManager.download(downloadById);
        }

    }


    /**
     * Maps the task status to the download button's label; a null task shows the initial download
     * text.
     */
    private void refresh() {
        //根据当前任务状态设置文本
        if (downloadById == null) {
            tvDown.setText("下载");
        } else
            switch (downloadById.getStatus()) {
                case 0:
                    //未下载
                    tvDown.setText("下载");
                    break;
                case 1:
                    //准备下载
                    tvDown.setText("准备");
                    break;
                case 2:
                    //下载中=》用百分比表示当前下载进度
                    try {
                        // The 100.0 makes the division floating point, so progress below the total
                        // size is not truncated to 0 first; e.g. 512 of 2048 bytes gives 25.0,
                        // shown as 25%.
                        int p = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                        tvDown.setText(p + "%");

                    } catch (Exception e) {
                        // Any failure while computing progress is logged and the label keeps its
                        // previous text.
                        XLog.e("下载中错误信息：" + e.toString());
                    }

                    break;
                case 3:
                    //等待下载
                    tvDown.setText("等待");
                    break;
                case 4:
                    //下载暂停
                    tvDown.setText("继续");
                    break;
                case 5:
                    //下载完成
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        tvDown.setText("使用");
                    } else {
                        tvDown.setText("使用");
                    }
                    break;
                case 6:
                    //下载失败
                    tvDown.setText("重试");
                    //失败的异常信息
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;

            }

    }

    /**
     * Loads suggested themes into a three-column grid; a failure only logs and shows a toast, and
     * no adapter is set.
     */
    private void getYouLike() {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ZhuTiYouLikeBean>>> observable = httpApi.movieService.getYouLike();
        httpApi.toSubscribe(observable, new ProgressSubscriber<ArrayList<ZhuTiYouLikeBean>>(this) {
            @Override
            protected void _onNext(ArrayList<ZhuTiYouLikeBean> likeBean) {
                recyclerview.setLayoutManager(new GridLayoutManager(ZhuTiDetActivity.this, 3));
                shopShopRecyclerViewAdapter = new ShopZhutiDetRecyclerViewAdapter(R.layout.holder_zhuti_det, likeBean);
                recyclerview.setAdapter(shopShopRecyclerViewAdapter);
                // An item tap opens another detail screen with the same "id" and "name" extras
                // that initview reads.
                shopShopRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        Intent intent = new Intent(ZhuTiDetActivity.this, ZhuTiDetActivity.class);
                        intent.putExtra("id", shopShopRecyclerViewAdapter.getData().get(position).getId());
                        intent.putExtra("name", shopShopRecyclerViewAdapter.getData().get(position).getTopic_name());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void _onError(String message) {
                XLog.e("ZhuTiDetActivity猜你喜欢错误信息：" + message);
                XToast.error(message);
            }
        }, "youlike", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);


    }
}
