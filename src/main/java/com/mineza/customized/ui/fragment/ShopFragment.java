/*
 * Shop tab that loads lazily. InitView binds the views and registers with EventBus. The first
 * lazyLoad call builds a two-page pager of ShopShopFragment and ShopZhutiFragment, seeds frag with
 * two UnllFragment placeholders and requests the banner. Each lazyLoad call also refreshes the
 * point count, or shows "--" when nobody is logged in. The user-info response fills qiandao and
 * turn, the URLs that the sign-in and lottery entries open. ChuanDiBean events swap the real child
 * into frag, so the HeaderViewPager scrolls that child.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.lzy.widget.HeaderViewPager;
import com.mineza.customized.R;
import com.mineza.customized.adapter.ShopPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BannerBean;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserGenxin;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.ShopSearchActivity;
import com.mineza.customized.ui.activity.WebSignActivity;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.banner.Banner;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopFragment extends LazyLoadFragment{


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_zhuti_duihuan)
    AutoRelativeLayout btnZhutiDuihuan;
    @BindView(R.id.btn_shop_duihuan)
    AutoRelativeLayout btnShopDuihuan;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.shop_line)
    ImageView shopLine;
    @BindView(R.id.zhuti_img)
    ImageView zhutiImg;
    @BindView(R.id.zhuti_tv)
    TextView zhutiTv;
    @BindView(R.id.layout_zhuanpan)
    AutoRelativeLayout layoutZhuanpan;
    @BindView(R.id.layout_qiandao)
    AutoRelativeLayout layoutQiandao;
    @BindView(R.id.zhuti_line)
    ImageView zhutiLine;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    private ShopPagerAdapter shopPagerAdapter;
    @BindView(R.id.viewpager)
    NonSlipViewPager viewpager;
    private MainActivity activity;
    @BindView(R.id.title_user)
    AutoRelativeLayout titleUser;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.view_search)
    AutoRelativeLayout viewSearch;
    /**
     * Guards the one-time setup in lazyLoad; cleared on the first pass so the pager and banner are
     * built only once.
     */
    private boolean isLazy = true;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * Resolved at construction from the application context: hei colours the selected tab label
     * and hui the unselected one.
     */
    public int hei = Utils.getContext().getResources().getColor(R.color.zi_hei);
    public int hui = Utils.getContext().getResources().getColor(R.color.zi_sharehei);
    /**
     * Stays empty until getUserInfo succeeds, so a tap before then opens WebSignActivity with an
     * empty url.
     */
    private String qiandao = "";
    private String turn = "";

    @Override
    public int setContentView() {
        return R.layout.fm_shop;
    }


    @Override
    protected void InitView(View v) {
        // Views are bound before registering, because setData touches scrollableLayout as soon as
        // an event is delivered.
        ButterKnife.bind(this,v);
        // The check avoids registering twice if InitView runs again, which greenrobot EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            Util.initActionBarPosition(getActivity(), tou);
            // activity must be set here, before getMovie and getUserInfo run, because both pass it
            // and its lifecycleSubject to toSubscribe.
            activity = (MainActivity) getActivity();
            // The placeholders give frag two slots, so frag.get(position) in the page listener
            // works for pages 0 and 1 before setData replaces them with the real children.
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            // The adapter gets its own list of real pages; frag is a separate list that tracks
            // which child is scrollable.
            ArrayList<LazyLoadFragment> fragments = getFragments();
            shopPagerAdapter = new ShopPagerAdapter(getChildFragmentManager(), fragments);
            viewpager.setAdapter(shopPagerAdapter);
            viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    LazyLoadFragment fragment = frag.get(position);
                    // Compares the class name as text to skip placeholders, so the header layout
                    // only ever scrolls a real child.
                    if(!fragment.getClass().toString().equals("class com.mineza.customized.ui.fragment.UnllFragment")){
                        scrollableLayout.setCurrentScrollableContainer(frag.get(position));
                    }
                }
            });
        getMovie();
        }
        // Runs on every lazyLoad, so the point count and URLs refresh each time the tab loads, not
        // just the first time.
        UserInfo loginUser = Util.getLoginUser();
        if (loginUser!=null&&loginUser.token!=null){
            getUserInfo(loginUser.token);
        }else{
            tvDianshu.setText("--");
        }
    }

    /**
     * List order sets the page index: 0 is ShopShopFragment and 1 is ShopZhutiFragment, matching
     * setCurrentItem in onClick.
     */
    protected ArrayList<LazyLoadFragment> getFragments() {
        ArrayList<LazyLoadFragment> fragments = new ArrayList<>();
        fragments.add(new ShopShopFragment());
        fragments.add(new ShopZhutiFragment());
        return fragments;
    }

    @Override
    protected void stopLoad() {

    }

    /**
     * Index i holds the scrollable child for page i; it stays empty until the first lazyLoad.
     */
    ArrayList<LazyLoadFragment> frag = new ArrayList<>();


    @Override
    public View getScrollableView() {
        return null;
    }


    /**
     * Both web entries need a logged-in user and otherwise show a toast. The two tab buttons
     * switch pages without animation and swap icon, text colour and underline, so exactly one tab
     * looks selected.
     */
    @OnClick({R.id.layout_zhuanpan, R.id.layout_qiandao, R.id.btn_shop_duihuan, R.id.btn_zhuti_duihuan, R.id.view_search,R.id.title_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_zhuanpan:
                if(com.mineza.customized.tools.Util.getLoginUser()!=null) {
                    Intent intent1 = new Intent(getActivity(), WebSignActivity.class);
                    intent1.putExtra("url", turn);
                    intent1.putExtra("name", "抽奖");
                    getActivity().startActivity(intent1);
                }else{
                    Util.TS("请先登录");
                }
                break;
            case R.id.layout_qiandao:
                if(com.mineza.customized.tools.Util.getLoginUser()!=null) {
                    Intent intent = new Intent(getActivity(), WebSignActivity.class);
                    intent.putExtra("url", qiandao);
                    intent.putExtra("name", "签到");
                    getActivity().startActivity(intent);
                }else{
                    Util.TS("请先登录");
                }
                break;
            case R.id.btn_shop_duihuan:

                // false jumps straight to page 0 with no scroll animation.
                viewpager.setCurrentItem(0, false);

                shopImg.setBackgroundResource(R.mipmap.mall_btn_exchange_selected);
                shopTv.setTextColor(hei);
                zhutiImg.setBackgroundResource(R.mipmap.mall_btn_theme);
                zhutiTv.setTextColor(hui);
                zhutiLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_zhuti_duihuan:

                viewpager.setCurrentItem(1, false);
                shopImg.setBackgroundResource(R.mipmap.mall_btn_exchange);
                shopTv.setTextColor(hui);
                zhutiImg.setBackgroundResource(R.mipmap.mall_btn_theme_selected);
                zhutiTv.setTextColor(hei);
                zhutiLine.setVisibility(View.VISIBLE);
                shopLine.setVisibility(View.GONE);
                break;
            case R.id.view_search:
                getActivity().startActivity(new Intent(getActivity(), ShopSearchActivity.class));
                break;case R.id.title_user:
                getActivity().startActivity(new Intent(getActivity(), MyActivity.class));
                break;

            }


    }
    /*
        轮播图
     */
    private void getMovie() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<BannerBean>>> observable=instance.movieService.getTopMovie("5");
        // On success, copies each BannerBean's data into imageurl and its url into jumpurl at the
        // same index. For example, three beans give two three-element lists, where entry i of each
        // list comes from bean i. Util.setBanner pairs them by that index.
        instance.toSubscribe(observable, new ProgressSubscriber<List<BannerBean>>(activity) {
            @Override
            protected void _onNext(List<BannerBean> abuot) {
                // A null or empty list only logs, leaving the banner as it was.
                if (abuot!=null&&abuot.size()>0){
                    ArrayList<String> imageurl = new ArrayList<>();
                    ArrayList<String> jumpurl = new ArrayList<>();
                    for (int i = 0; i < abuot.size(); i++) {
                        imageurl.add(abuot.get(i).getData());
                        jumpurl.add(abuot.get(i).getUrl());
                    }
                    Util.setBanner(null,jumpurl,imageurl,banner);
                }else{
                    XLog.e("轮播图数据为空");
                }


            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页轮播图网络请求异常："+message);
            }


        }, "slubotu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,false,true);
    }
	/*
	* 获取用户信息
	* */
    private void getUserInfo(String token) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<UserGenxin>> observable=instance.movieService.getUserInfo(token);
        // On success, shows the returned point count and stores the sign-in and lottery URLs for
        // onClick. On failure, logs the message and shows it as a toast.
        instance.toSubscribe(observable, new ProgressSubscriber<UserGenxin>(activity) {
            @Override
            protected void _onNext(final UserGenxin abuot) {
                tvDianshu.setText(abuot.getPoint());
                qiandao = abuot.getSign_url();
                turn = abuot.getTurn_url();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取用户信息错误信息："+message);
                Util.TS(message);
            }


        }, "userinfo", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,false,true);
    }

    /**
     * Only events with i equal to 5 are handled. frag must already hold its two placeholders and
     * pos must be 0 or 1, because set replaces an entry and never grows the list. The new child
     * also becomes the current scroll container right away.
     */
    @Subscribe
    public void setData(ChuanDiBean bean){
        if(bean.i==5) {
            XLog.e("进来了");
            frag.set(bean.pos,bean.zi);
            scrollableLayout.setCurrentScrollableContainer(bean.zi);
        }

    }
    /**
     * Unregisters so EventBus stops delivering ChuanDiBean events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }

}
