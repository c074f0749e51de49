/*
 * Shows the pictures of one item, fetched by the type_id, id and ip_id intent extras, in a centred
 * ViewPager with zoomed pages and a dot indicator, and lets the user download them. initview picks
 * one of three fetches by type_id; each response replaces the shared bean and imglist, sets the
 * price label and rebuilds the pager. The download button reads bean: it saves every image in
 * imglist to the gallery, opens a redeem dialog, or asks the user to log in. Closing that dialog
 * re-runs the same fetch, so bean and the label reflect the server's state. bean stays null until
 * a response arrives, and clicks made before then do nothing.
 */
package com.mineza.customized.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.IpDetBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DownloadTu;
import com.mineza.customized.tools.DeviceUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.tools.Xcircleindicator;
import com.mineza.customized.view.DuihuanTuDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IPShuShanDetail extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imgBack)
    LinearLayout imgBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.viewPagerContainer)
    RelativeLayout mViewPagerContainer;
    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXcircleindicator;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.btn_download)
    RelativeLayout btnDownload;
    @BindView(R.id.title_hint)
    TextView titleHint;

    /**
     * URLs of the current pictures; the adapter, the indicator size and DownloadTu all read this
     * one list, and each fetch replaces its contents rather than the list object.
     */
    private List<String> imglist = new ArrayList<>();
    private String ip_id;
    private int type_id;
    private String zid;
    private IpDetBean bean;
    /**
     * Width of the indicator taken from the layout on the first initViewPager call; kept so later
     * calls don't multiply an already widened value.
     */
    private Integer indicatorDotWidth;

    @Override
    public void initview() {
        LinearLayout.inflate(Utils.getContext(),
                R.layout.act_shushan_detail, null);
        setContentView(R.layout.act_shushan_detail);
        // Must follow setContentView, because binding looks the ids up in the content view just
        // set.
        ButterKnife.bind(this);
        ip_id = getIntent().getStringExtra("ip_id");

        XLog.e("id==========" + ip_id);
        zid = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is missing, and 0 matches no case below, so no request is
        // made and the download button stays inert.
        type_id = getIntent().getIntExtra("type_id", 0);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        titleName.setText("详情");
        titleHint.setText("蜀山书画");
        // The token is added only for a logged-in user; every handled type also adds zid.
        Map<String, String> map = new HashMap<>();
        if (Util.getLoginUser() != null) {
            map.put("token", Util.getLoginUser().token);
        }
        // type 1, 3 and 2 select the scene, Q-version and comic request respectively; any other
        // value sends nothing.
        switch (type_id) {
            //场景图
            case 1:
                map.put("zid", zid);
                getChangJingDet(map);
                break;
            //Q版
            case 3:
                map.put("zid", zid);
                getQBanDet(map);
                break;
            //漫画
            case 2:
                map.put("zid", zid);
                getManHua(map);
                break;
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The pager is 70% of the window width and 60% of its height, for example 756 x 1152 on a
        // 1080 x 1920 window, leaving room in the container for the neighbouring pages.
        RelativeLayout.LayoutParams params = new RelativeLayout
                .LayoutParams(DeviceUtils.getWindowWidth(this) * 7 / 10, DeviceUtils
                .getWindowHeight(this) * 6 / 10);
        // With clipping off on both the pager and its container, the side pages can be drawn
        // outside the pager's narrower bounds.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        // Each call installs a fresh adapter and transformer, so calling this again after a fetch
        // resets the pager to show the new list.
        mViewPager.setAdapter(new MyPagerAdapter());
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps two pages alive on each side so the visible neighbours are not destroyed while the
        // centre page is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(100);
        // Touches on the wider container are forwarded to the pager, so swiping on a neighbour
        // page that lies outside the pager still scrolls it.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mXcircleindicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Redraws the container while scrolling, because the neighbouring pages drawn
                // outside the pager belong to the container's area.
                if (mViewPagerContainer != null) {
                    mViewPagerContainer.invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The indicator gets one dot per image and starts on the first, matching the pager's first
        // page.
        mXcircleindicator.initData(imglist.size(), 0);
        mXcircleindicator.setCurrentPage(0);
        ViewGroup.LayoutParams layoutParams = mXcircleindicator.getLayoutParams();
        if (indicatorDotWidth == null) {
            indicatorDotWidth = layoutParams.width;
        }
        // For example, a cached width of 20 px and 5 images gives 100 px; a later call with 3
        // images gives 60 px, not 300 px.
        layoutParams.width = indicatorDotWidth * imglist.size();
        mXcircleindicator.setLayoutParams(layoutParams);
    }

    /**
     * viewpager adaper
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Returns 0 when there is no list, so the pager shows nothing rather than failing.
            if (imglist == null) {
                return 0;
            }
            return imglist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds one stretched ImageView per page, showing the default rectangle while loading
            // and when the load fails.
            ImageView view = new ImageView(IPShuShanDetail.this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(Utils.getContext()).load(imglist.get(position))
                    .placeholder(R.mipmap.home_default_rectangle)
                    .error(R.mipmap.home_default_rectangle)
                    .into(view);
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }
    }

    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.2f;
        private static final float MIN_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one width away are kept at normal size.
            if (position < -1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // The scale falls linearly from 1.2 at the centre to 1.0 one page away; for
                // example, position 0.5 gives 1.0 + 0.5 * 0.2 = 1.1.
                float scaleFactor = MIN_SCALE + (1.0f - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scaleFactor);
                // A page right of centre shifts left by twice its scale and a page left of centre
                // shifts right, so both lean slightly inward; at position 0.5 the shift is -2.2
                // px.
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            } else {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    @Override
    @OnClick({R.id.imgBack, R.id.btn_download})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.imgBack:
                finish();
                break;
            //下载原图
            case R.id.btn_download:
                // Does nothing until a fetch has filled bean.
                if (bean == null) {
                    break;
                }
                // With is_buy 0, a price of "0" downloads at once and any other price opens the
                // redeem dialog; any non-zero is_buy downloads directly; a logged-out user only
                // gets a toast.
                if (bean.getIs_buy() == 0) {
                    if (Util.getLoginUser() != null) {
                        if (bean.getPrice().equals("0")) {
                            DownloadTu();
                        } else {
                            DuihuanTuDialog dialog = new DuihuanTuDialog(IPShuShanDetail.this, R.style.MyDialogStyleBottom,
                                    type_id, zid, bean.getPrice(), ip_id);
                            dialog.show();
                            // Re-runs the fetch for the current type_id after the dialog closes,
                            // so bean, the images and the price label are refreshed from the
                            // server whatever the dialog did.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    Map<String, String> map = new HashMap<>();
                                    if (Util.getLoginUser() != null) {
                                        map.put("token", Util.getLoginUser().token);
                                    }
                                    switch (type_id) {
                                        case 1:
                                            map.put("zid", zid);
                                            getChangJingDet(map);
                                            break;
                                        case 3:
                                            map.put("zid", zid);
                                            getQBanDet(map);
                                            break;
                                        case 2:
                                            map.put("zid", zid);
                                            getManHua(map);
                                            break;
                                    }
                                }
                            });
                        }
                    } else {
                        Util.TS("请先登录");
                    }
                } else {
                    DownloadTu();
                }
                break;
        }
    }

    /**
     * 下载图片
     */
    public void DownloadTu() {
        // Starts one independent download per URL: each is fetched on the io scheduler and saved
        // on the main thread, so a failure only logs and skips that image.
        DownloadTu mDownTu = new DownloadTu();
        for (int i = 0; i < imglist.size(); i++) {
            mDownTu.downloadIamge(imglist.get(i)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<byte[]>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            XLog.e("下载图片错误+" + e.toString());
                        }

                        @Override
                        public void onNext(byte[] bytes) {
                            // Each successful response is decoded from bytes into a bitmap and
                            // saved to the gallery; an empty imglist downloads nothing.
                            Bitmap bm = ConvertUtils.bytes2Bitmap(bytes);
                            Util.saveImageToGallery(bm);
                        }
                    });
        }
    }

    /**
     * 获取场景图详情
     */
    private void getChangJingDet(Map<String, String> zid) {
        HttpApi mHttpApi = HttpApi.getInstance();
        Observable<HttpResult<IpDetBean>> topMovie = mHttpApi.movieService.getChangJingDet(zid);
        mHttpApi.toSubscribe(topMovie, new ProgressSubscriber<IpDetBean>(this) {
            @Override
            protected void _onNext(IpDetBean changjingData) {
                bean = changjingData;
                // The previous pictures are replaced only once the new ones have arrived.
                imglist.clear();
                imglist.addAll(changjingData.getPicture());
                // The old adapter is notified of the new list before the pager is rebuilt; a new
                // adapter is installed only when the list is non-empty.
                if (mViewPager.getAdapter() != null) {
                    mViewPager.getAdapter().notifyDataSetChanged();
                }
                if (imglist.size() != 0 && imglist != null) {
                    initViewPager();
                }
                // The price label is shown only for is_buy 0 with a price other than "0"; for
                // example, price "50" gives "(50点数)". Every other case clears it.
                if (changjingData.getIs_buy() == 0) {
                    if (changjingData.getPrice().equals("0")) {
                        tvDianshu.setText("");
                    } else {
                        tvDianshu.setText("(" + changjingData.getPrice() + "点数)");
                    }
                } else {
                    tvDianshu.setText("");
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取场景图详情错误信息：" + message);
            }
        }, "changjingdet", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, true);
    }

    /**
     * 获取q版详情
     */
    private void getQBanDet(Map<String, String> zid) {
        HttpApi mHttpApi = HttpApi.getInstance();
        Observable<HttpResult<IpDetBean>> topMovie = mHttpApi.movieService.getQBanDet(zid);
        mHttpApi.toSubscribe(topMovie, new ProgressSubscriber<IpDetBean>(this) {
            @Override
            protected void _onNext(IpDetBean qban) {
                // Same response handling as the scene fetch, except that the old adapter is not
                // notified first.
                bean = qban;
                imglist.clear();
                imglist.addAll(qban.getPicture());
                if (qban.getIs_buy() == 0) {
                    if (qban.getPrice().equals("0")) {
                        tvDianshu.setText("");
                    } else {
                        tvDianshu.setText("(" + qban.getPrice() + "点数)");
                    }
                } else {
                    tvDianshu.setText("");
                }
                // Rebuilt even when the list is empty, in which case the pager has no pages and
                // the indicator width becomes 0.
                initViewPager();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取场景图详情错误信息：" + message);
            }
        }, "qbandet", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, true);

    }

    /**
     * 获取漫画详情
     */
    private void getManHua(Map<String, String> zid) {
        HttpApi mHttpApi = HttpApi.getInstance();
        Observable<HttpResult<IpDetBean>> topMovie = mHttpApi.movieService.getManHua(zid);
        mHttpApi.toSubscribe(topMovie, new ProgressSubscriber<IpDetBean>(this) {
            @Override
            protected void _onNext(IpDetBean manhua) {
                // Handles the comic response the same way as the Q-version fetch.
                bean = manhua;
                imglist.clear();
                imglist.addAll(manhua.getPicture());
                if (manhua.getIs_buy() == 0) {
                    if (manhua.getPrice().equals("0")) {
                        tvDianshu.setText("");
                    } else {
                        tvDianshu.setText("(" + manhua.getPrice() + "点数)");
                    }
                } else {
                    tvDianshu.setText("");
                }
                // Like the Q-version fetch, this always rebuilds the pager and indicator from the
                // new list.
                initViewPager();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取漫画详情错误信息：" + message);
            }
        }, "manhuadet", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, true);

    }

}
