/*
 * Builds a home screen with a header (user entry, search, a floating icon, a banner) above a pager
 * of four IP tabs, loading its data the first time the fragment is lazily shown. lazyLoad fills
 * frag with four placeholders, then requests the icon status and the navigation titles. A
 * successful title response starts the banner request for the first entry's ip id, attaches the
 * pager adapter and labels the tabs. Tab clicks and page changes drive the pager, the indicators
 * and the scroll container of scrollableLayout, which reads from frag. ChuanDiBean events received
 * over EventBus replace the placeholders in frag.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lzy.widget.HeaderViewPager;
import com.mineza.customized.R;
import com.mineza.customized.adapter.IpPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.IsXuanFu;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.AppTitleBean;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.IpBannerBean;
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
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShushanFragment extends LazyLoadFragment {

    @BindView(R.id.title_user)
    RelativeLayout titleUser;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.view_search)
    RelativeLayout viewSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.view_KFC)
    ImageView viewKFC;

    @BindView(R.id.btn_news)
    RelativeLayout btnNews;
    @BindView(R.id.btn_shushan)
    RelativeLayout btnShushan;
    @BindView(R.id.btn_movies)
    RelativeLayout btnMovies;
    @BindView(R.id.btn_books)
    RelativeLayout btnBooks;
    @BindView(R.id.ip_viewpager)
    NonSlipViewPager ipViewpager;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.img_news)
    ImageView imgNews;
    @BindView(R.id.img_words)
    ImageView imgWords;
    @BindView(R.id.img_movies)
    ImageView imgMovies;
    @BindView(R.id.img_book)
    ImageView imgBook;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_ipname)
    TextView tvIpname;
    @BindView(R.id.tv_moveis)
    TextView tvMoveis;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    /**
     * Cleared on the first lazyLoad so the setup and network requests run once per fragment
     * instance.
     */
    private boolean isLazy = true;
    private MainActivity activity;
    private IpPagerAdapter ipPagerAdapter;
    private int ye = 0;
    /**
     * One slot per tab position, 0 to 3, used only to choose the header's scroll container; it
     * starts with placeholders and is separate from the list given to the adapter.
     */
    ArrayList<LazyLoadFragment> frag = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.fm_shushan;
    }

    @Override
    protected void InitView(View view) {
        // Views must be bound before lazyLoad touches btnNews, imgNews or tou; the isRegistered
        // check keeps a repeated InitView from registering twice.
        ButterKnife.bind(this,view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {
        if (isLazy){
            // Must be assigned before the two requests below, since each passes
            // activity.lifecycleSubject and would throw NullPointerException on a null activity.
            activity = (MainActivity) getActivity();
            Util.initActionBarPosition(getActivity(),tou);
            // Marks the first tab as selected at start, matching the pager's initial page 0.
            btnNews.setClickable(true);
            imgNews.setVisibility(View.VISIBLE);
            isLazy = false;
            // Four placeholders, one per tab, so frag.get(position) in the page listener is valid
            // for every page from 0 to 3.
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            frag.add(new UnllFragment());
            getIsXuanFu();
            getAppDaohang();
        }
    }


    /**
     * IP轮播图
     * @param id
     */
    private void getIpLunBo(String id){
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<IpBannerBean>>> topMovie = instance.movieService.getIpLunBo(id);
        instance.toSubscribe(topMovie, new ProgressSubscriber<List<IpBannerBean>>(getActivity()) {
            @Override
            protected void _onNext(List<IpBannerBean> item) {
                // Each picture value goes into both lists in response order, so a three-item
                // response gives two equal lists of three entries; a null or empty list leaves the
                // banner untouched.
                if (item != null && item.size() > 0){
                    ArrayList<String> strings = new ArrayList<String>();
                    ArrayList<String> strings1 = new ArrayList<String>();
                    for (int i = 0; i < item.size(); i++) {
                        strings.add(item.get(i).getPicture());
                        strings1.add(item.get(i).getPicture());
                    }
                    Util.setBanner(null, strings1, strings,banner);

                }else {
                    XLog.e("IP轮播图数据为空");
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("IP轮播图错误信息："+message);
            }
        }, "iplunbotu",ActivityLifeCycleEvent.DESTROY,activity.lifecycleSubject,false,true);
    }

    /**
     * 首页KFC图标
     */
    private void getIsXuanFu(){
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<IsXuanFu>> topMovie = instance.movieService.getIsXuanFu();
        instance.toSubscribe(topMovie, new ProgressSubscriber<IsXuanFu>() {
            @Override
            protected void _onNext(IsXuanFu item) {
                // Only the status "1" shows the icon, loaded with rounded corners and a default
                // image while loading or on failure; any other status hides it.
                if (item.getStatus().equals("1")){
                    viewKFC.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(item.getIcon())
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
                XLog.e("首页KFC图标错误信息："+message);
            }
        }, "shouyexuanfu",ActivityLifeCycleEvent.DESTROY,activity.lifecycleSubject,true,true);
    }

    /**
     * IP导航标签
     */
    private void getAppDaohang(){
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<AppTitleBean>>> topMovie = instance.movieService.getAppDaohang();
        instance.toSubscribe(topMovie, new ProgressSubscriber<List<AppTitleBean>>() {
            @Override
            protected void _onNext(List<AppTitleBean> item) {
                // Any success, even an empty list, hides the error view and shows the content,
                // undoing an earlier offline error.
                errorView.setVisibility(View.GONE);
                scrollableLayout.setVisibility(View.VISIBLE);
                if (item == null || item.isEmpty()){
                    XLog.e("IP标题数据为空");
                    return;
                }
                // Only the first title's ip id is used, both for the banner and for the adapter.
                getIpLunBo(item.get(0).getIp_id());
                ArrayList<LazyLoadFragment> fragments = getFragments();
                ipPagerAdapter = new IpPagerAdapter(getChildFragmentManager(),fragments,item.get(0).getIp_id());
                ipViewpager.setAdapter(ipPagerAdapter);
                // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
                // rebuild fragments.
                ipViewpager.setOffscreenPageLimit(3);

                ipViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                    @Override
                    public void onPageSelected(int position) {
                        //选中页不是占位Fragment时，将其设为当前滚动容器
                        LazyLoadFragment fragmentById = frag.get(position);
                        // The class name is compared as a string; while a slot still holds the
                        // placeholder, the previous scroll container is kept.
                        if (!fragmentById.getClass().toString().equals("class com.mineza.customized.ui.fragment.UnllFragment")){
                            scrollableLayout.setCurrentScrollableContainer(frag.get(position));
                        }
                    }
                });

                // Only the first four titles map to labels; with two titles, tvNews and tvIpname
                // change and the other two keep their layout text, and a fifth or later title is
                // ignored.
                for (int i = 0; i < item.size(); i++) {
                    switch (i){
                        case 0:
                            tvNews.setText(item.get(i).getTitle());
                            break;
                        case 1:
                            tvIpname.setText(item.get(i).getTitle());
                            break;
                        case 2:
                            tvMoveis.setText(item.get(i).getTitle());
                            break;
                        case 3:
                            tvBook.setText(item.get(i).getTitle());
                            break;
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("IP标题错误信息："+message);
                ///没网展示给用户的页面
                if (!NetworkUtils.isConnected()){
                    errorView.setVisibility(View.VISIBLE);
                    scrollableLayout.setVisibility(View.GONE);
                }
            }
        }, "ipbiaoti",ActivityLifeCycleEvent.DESTROY,activity.lifecycleSubject,true,true);
    }

    @Override
    protected void stopLoad() {
        // Only logs; requests already running are not cancelled here.
        Log.d("LazyLoadFragment", "Fragment2已经对用户不可见，可以停止加载数据");

    }

    @OnClick({R.id.title_user,R.id.view_search,R.id.view_KFC,R.id.btn_news,R.id.btn_shushan,R.id.btn_movies,R.id.btn_books})
    public void onClick(View view){
        // Each tab button jumps to its page without animation and shows exactly one indicator:
        // btn_news to page 0 with imgNews, btn_shushan to 1 with imgWords, btn_movies to 2 with
        // imgMovies, btn_books to 3 with imgBook.
        switch (view.getId()){
            case R.id.title_user:
                //个人中心
                getActivity().startActivity(new Intent(getActivity(), MyActivity.class));
                break;
            case R.id.view_search:
                //搜索
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.view_KFC:
                // Clicking the icon only shows a toast through Util.TS.
                Util.TS("肯德基");
                break;
            case R.id.btn_news:
                ipViewpager.setCurrentItem(0,false);
                imgNews.setVisibility(View.VISIBLE);
                imgBook.setVisibility(View.GONE);
                imgMovies.setVisibility(View.GONE);
                imgWords.setVisibility(View.GONE);
                break;
            case R.id.btn_shushan:
                ipViewpager.setCurrentItem(1,false);
                imgNews.setVisibility(View.GONE);
                imgBook.setVisibility(View.GONE);
                imgMovies.setVisibility(View.GONE);
                imgWords.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_movies:
                ipViewpager.setCurrentItem(2,false);
                imgNews.setVisibility(View.GONE);
                imgBook.setVisibility(View.GONE);
                imgMovies.setVisibility(View.VISIBLE);
                imgWords.setVisibility(View.GONE);
                break;
            case R.id.btn_books:
                ipViewpager.setCurrentItem(3,false);
                imgNews.setVisibility(View.GONE);
                imgBook.setVisibility(View.VISIBLE);
                imgMovies.setVisibility(View.GONE);
                imgWords.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * IP所有的Fragment
     */
    protected ArrayList<LazyLoadFragment> getFragments() {
        // The order here fixes the tab indexes used by onClick, the title labels and the slots of
        // frag.
        ArrayList<LazyLoadFragment> fragments = new ArrayList<LazyLoadFragment>();
        fragments.add(new IpNewsFragment());
        fragments.add(new IpShushanWorldFragment());
        fragments.add(new IpMoviesFragment());
        fragments.add(new IpShuShanBookFragment());
        return fragments;
    }

    @Override
    public View getScrollableView() {
        // This fragment offers no scrollable view of its own; the header's container is always
        // taken from frag.
        return null;
    }


    @Subscribe
    public void setData(ChuanDiBean bean){
        // Events whose i is not 3 are ignored; bean.pos must be 0 to 3, or ArrayList.set throws
        // IndexOutOfBoundsException.
        if (bean.i == 3){
            XLog.e("进来了");
            frag.set(bean.pos,bean.zi);
            // The container switches at once, without waiting for a page change.
            scrollableLayout.setCurrentScrollableContainer(bean.zi);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer holds this fragment or delivers setData after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
