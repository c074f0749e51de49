/*
 * Hosts a game screen with a banner, an optional icon (viewKFC) and four tabbed child pages inside
 * a scrolling header layout. InitView binds the views and registers for EventBus posts. lazyLoad
 * then runs once: it builds the pager, links page selection to the header's scrollable container,
 * and fires two network requests that fill the banner and show or hide the icon. The tab buttons
 * in onClick switch pages by index, and those indexes must match the order in getFragments. The
 * frag list is shared state: it starts with placeholders, and setData swaps in real scroll
 * containers as ChuanDiBean events arrive.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lzy.widget.HeaderViewPager;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GamePagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.IsXuanFu;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BannerBean;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.banner.Banner;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 游戏库
 */

public class GameFragment extends LazyLoadFragment {


    @BindView(R.id.tou)
    ImageView tou;

    @BindView(R.id.view_search)
    AutoRelativeLayout viewSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.aaa)
    AutoFrameLayout aaa;

    @BindView(R.id.title_user)
    AutoRelativeLayout titleUser;
    @BindView(R.id.view_KFC)
    ImageView viewKFC;
    @BindView(R.id.btn_all)
    AutoRelativeLayout btnAll;
    @BindView(R.id.btn_appointment)
    AutoRelativeLayout btnAppointment;
    @BindView(R.id.btn_news)
    AutoRelativeLayout btnNews;
    @BindView(R.id.game_viewpager)
    NonSlipViewPager gameViewpager;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.img_hot)
    ImageView imgHot;
    @BindView(R.id.btn_hot)
    AutoRelativeLayout btnHot;
    @BindView(R.id.img_appointment)
    ImageView imgAppointment;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.img_news)
    ImageView imgNews;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    Unbinder unbinder;


    /**
     * Set in lazyLoad before either request runs, because both requests pass it to
     * ProgressSubscriber and read its lifecycleSubject.
     */
    private MainActivity activity;
    /**
     * Guards the one-time setup in lazyLoad; it is cleared at the end of that setup, so later
     * lazyLoad calls do nothing.
     */
    private boolean isLazy = true;
    private GamePagerAdapter gamePagerAdapter;


    @Override
    public int setContentView() {
        return R.layout.fm_game;
    }

    @Override
    protected void InitView(View view) {


        // Fields must be bound before lazyLoad touches any of them. EventBus throws if the same
        // subscriber registers twice, hence the check.
        ButterKnife.bind(this,view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            activity= (MainActivity) getActivity();
            Util.initActionBarPosition(getActivity(),tou);


            // Four placeholders, one per pager page, so frag.get(position) and frag.set(bean.pos,
            // ...) have valid indexes 0 to 3 before any child reports its scroll container.
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());

            ArrayList<LazyLoadFragment> fragments = this.getFragments();
            gamePagerAdapter = new GamePagerAdapter(this.getChildFragmentManager(), fragments);
            gameViewpager.setAdapter(gamePagerAdapter);
            // With four pages, a limit of 3 keeps every child page alive, so child fragments are
            // not destroyed when switching tabs.
            gameViewpager.setOffscreenPageLimit(3);
            gameViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Only a real container replaces the header's scroll target; while a page's
                    // slot still holds a placeholder, the previous container stays in effect. For
                    // example, selecting page 2 before setData has filled frag slot 2 leaves the
                    // scroll target unchanged.
                    LazyLoadFragment lazyLoadFragment = frag.get(position);
                    if (!lazyLoadFragment.getClass().toString().equals("class com.mineza.customized.ui.fragment.UnllFragment")) {
                        scrollableLayout.setCurrentScrollableContainer(frag.get(position));
                    }

                }
            });
            // Starts with the Hot tab's indicator shown, matching the pager's initial page 0.
            btnHot.setClickable(true);
            imgHot.setVisibility(View.VISIBLE);
            isLazy = false;
            // Both requests need activity, which is assigned above.
            getMovie();
            getIsXuanFu();

        }
    }

    @Override
    protected void stopLoad() {
        Log.d("LazyLoadFragment", "Fragment2已经对用户不可见，可以停止加载数据");

    }

    /**
     * Per-page scroll containers indexed by pager position; read by the page listener and written
     * by setData.
     */
    ArrayList<LazyLoadFragment> frag = new ArrayList<>();

    @Override
    public View getScrollableView() {
        // No scroll view of its own; scrollableLayout takes its container from the entries in frag
        // instead.
        return null;
    }



    @OnClick({R.id.view_search, R.id.title_user, R.id.view_KFC, R.id.btn_hot, R.id.btn_appointment, R.id.btn_all, R.id.btn_news})
    public void onClick(View view) {
        // Each tab case jumps without animation to the page index getFragments gives it (Hot 0,
        // Appointment 1, All 2, News 3) and shows only that tab's indicator image. Clicks on
        // view_KFC are bound here but fall to the default branch.
        switch (view.getId()) {
            case R.id.btn_all:
                gameViewpager.setCurrentItem(2, false);
                imgHot.setVisibility(View.GONE);
                imgAppointment.setVisibility(View.GONE);
                imgAll.setVisibility(View.VISIBLE);
                imgNews.setVisibility(View.GONE);
                break;
            case R.id.btn_hot:
                gameViewpager.setCurrentItem(0, false);
                imgHot.setVisibility(View.VISIBLE);
                imgAppointment.setVisibility(View.GONE);
                imgAll.setVisibility(View.GONE);
                imgNews.setVisibility(View.GONE);
                break;
            case R.id.btn_appointment:
                gameViewpager.setCurrentItem(1, false);
                imgHot.setVisibility(View.GONE);
                imgAppointment.setVisibility(View.VISIBLE);
                imgAll.setVisibility(View.GONE);
                imgNews.setVisibility(View.GONE);
                break;
            case R.id.btn_news:
                gameViewpager.setCurrentItem(3, false);
                imgHot.setVisibility(View.GONE);
                imgAppointment.setVisibility(View.GONE);
                imgAll.setVisibility(View.GONE);
                imgNews.setVisibility(View.VISIBLE);
                break;

            case R.id.view_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.title_user:
                startActivity(new Intent(getActivity(), MyActivity.class));
                break;

            default:
                break;
        }
    }


    /**
     * This order fixes the page indexes used by onClick and by the frag slots, so reordering means
     * changing both.
     */
    protected ArrayList<LazyLoadFragment> getFragments() {
        ArrayList<LazyLoadFragment> fragments = new ArrayList<>();

        fragments.add(new GameHotFragment());
        fragments.add(new GameAppointment());
        fragments.add(new GameAllFragment());
        fragments.add(new GameNewsFragment());
        return fragments;
    }


    private void getMovie() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<BannerBean>>> observable = instance.movieService.getTopMovie("4");
        instance.toSubscribe(observable, new ProgressSubscriber<List<BannerBean>>(activity) {
            @Override
            protected void _onNext(List<BannerBean> abuot) {
                // A null or empty list leaves the banner untouched and only logs.
                if (abuot != null && abuot.size() > 0) {
                    ArrayList<String> imagest = new ArrayList<String>();
                    ArrayList<String> links = new ArrayList<String>();
                    // Each BannerBean adds one image and one link at the same index, so the two
                    // lists handed to Util.setBanner stay aligned; three beans give image and link
                    // lists of size 3.
                    for (int i = 0; i < abuot.size(); i++) {
                        imagest.add(abuot.get(i).getData());
                        links.add(abuot.get(i).getUrl());
                    }
                    Util.setBanner(null, links,imagest, banner);



                } else {
                    XLog.e("轮播图数据为空");
                }


            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页轮播图网络请求异常：" + message);
            }
        }, "slubotu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,
                false, true);
    }


    private void getIsXuanFu() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<IsXuanFu >> observable = instance.movieService.getIsXuanFu();
        instance.toSubscribe(observable, new ProgressSubscriber<IsXuanFu >(activity) {
            @Override
            protected void _onNext(IsXuanFu abuot) {

                // Status "1" shows viewKFC and loads its icon with Glide, rounded with radius 6,
                // with a default square image shown while loading or on failure; any other status
                // hides the view.
                if (abuot.getStatus().equals("1")){
                    viewKFC.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(abuot.getIcon())
                            .placeholder(R.mipmap.home_default_square)
                            .error(R.mipmap.home_default_square)
                            .transform(new GlideRoundTransform(Utils.getContext(),6))
                            .into(viewKFC);
                }else {
                    viewKFC.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页KFC图标错误信息：" + message);
            }
        }, "shouyexuanfu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,
                false, true);
    }


    @Subscribe
    public void setData(ChuanDiBean bean) {

        // Only events whose i equals 4 are handled, and pos must be 0 to 3 or set throws
        // IndexOutOfBoundsException. The new container becomes the header's scroll target
        // immediately, even if its page is not the one currently selected.
        if (bean.i == 4) {
            XLog.e("进来了");
            frag.set(bean.pos, bean.zi);
            scrollableLayout.setCurrentScrollableContainer(bean.zi);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so that EventBus stops delivering ChuanDiBean events to a destroyed
        // fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



}
