/*
 * Builds the home screen: on its first lazy load it wires four list adapters and fires separate
 * requests for the banner, the user's played games, information items, the game list, the gift
 * list and a floating icon, and each response fills or hides its own section. The game and gift
 * sections each have two tabs tracked by H5game and H5gift. A tab switch re-requests with a
 * different nature value, and a response is dropped if the selected tab changed since it was
 * requested. Scrolling fades in the title background, and an EventBus event reloads the game list.
 * lazyLoad must run before any request method, because they all read the activity field it sets.
 */
package com.mineza.customized.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.adapter.HomeGameAdapter;
import com.mineza.customized.adapter.HomeGiftAdapter;
import com.mineza.customized.adapter.HomePhoneGameAdapter;
import com.mineza.customized.adapter.InformationAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.IsXuanFu;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BannerBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.enity.MyPlayOverBean;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.AllInforMationActivity;
import com.mineza.customized.ui.activity.GameDetailActivity;
import com.mineza.customized.ui.activity.GiftDetActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.mineza.customized.view.NotifyingScrollView;
import com.youth.banner.Banner;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Plugs into LazyLoadFragment through three hooks: setContentView supplies the layout, InitView
 * binds the views, and lazyLoad does the one-time wiring and loading.
 */
public class HomeFragment extends LazyLoadFragment {
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_h5_img)
    ImageView homeH5Img;
    @BindView(R.id.home_h5_tv)
    TextView homeH5Tv;
    @BindView(R.id.btn_H5_game)
    RelativeLayout btnH5Game;
    @BindView(R.id.home_h5_line)
    ImageView homeH5Line;
    @BindView(R.id.home_phonegame_img)
    ImageView homePhonegameImg;
    @BindView(R.id.home_phonegame_tv)
    TextView homePhonegameTv;
    @BindView(R.id.btn_Phone_game)
    RelativeLayout btnPhoneGame;
    @BindView(R.id.home_phonegame_line)
    ImageView homePhonegameLine;
    @BindView(R.id.listview_game)
    ListView listviewGame;
    @BindView(R.id.home_h5gift_img)
    ImageView homeH5giftImg;
    @BindView(R.id.home_h5gift_tv)
    TextView homeH5giftTv;
    @BindView(R.id.btn_H5_gift)
    RelativeLayout btnH5Gift;
    @BindView(R.id.home_h5gift_line)
    ImageView homeH5giftLine;
    @BindView(R.id.home_phonegift_img)
    ImageView homePhonegiftImg;
    @BindView(R.id.home_phonegift_tv)
    TextView homePhonegiftTv;
    @BindView(R.id.btn_Phonegift_game)
    RelativeLayout btnPhonegiftGame;
    @BindView(R.id.home_phonegift_line)
    ImageView homePhonegiftLine;
    @BindView(R.id.listview_gift)
    ListView listviewGift;
    @BindView(R.id.listview_infor)
    ListView listviewInfor;
    @BindView(R.id.scrollView_home)
    NotifyingScrollView scrollViewHome;
    /**
     * True while the H5 game tab is selected and false for the phone game tab. It starts true,
     * matching the nature "2" that lazyLoad sends for the first game request.
     */
    public boolean H5game = true;
    /**
     * Same role as H5game, but for the two gift tabs. The gift click handler and the
     * stale-response check in getGiftlist both read it.
     */
    public boolean H5gift = true;
    @BindView(R.id.more_infor)
    RelativeLayout moreInfor;
    @BindView(R.id.more_game)
    RelativeLayout moreGame;
    @BindView(R.id.more_gift)
    RelativeLayout moreGift;
    @BindView(R.id.title_download)
    RelativeLayout titledownload;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.listview_Phonegame)
    ListView listviewPhonegame;
    @BindView(R.id.view_search)
    RelativeLayout viewSearch;


    private InformationAdapter informationAdapter;
    private HomeGameAdapter homeGameAdapter;
    private HomeGiftAdapter homeGiftAdapter;
    private HomePhoneGameAdapter homePhoneGameAdapter;


    /**
     * Resolved once, when the fragment is constructed, through the global Utils context. ZiHei
     * colours the selected tab's label and ZiQianHei the unselected one.
     */
    private int ZiHei = Utils.getContext().getResources().getColor(R.color.zi_hei);
    private int ZiQianHei = Utils.getContext().getResources().getColor(R.color.zi_qianhei);
    /**
     * Latest gift list accepted by getGiftlist. The gift list click handler indexes it by row
     * position, so it has to stay in step with what homeGiftAdapter shows.
     */
    private ArrayList<GiftGBean> giftGBeen;
    /**
     * Created and made transparent in lazyLoad, then rewritten by the scroll listener on every
     * scroll. It stays null until lazyLoad runs.
     */
    private Drawable actionBarbackgroundDrawable;


    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_home;
    }

    @BindView(R.id.home_HorizontalScrollView)
    HorizontalScrollView homeHorizontalScrollView;
    @BindView(R.id.layout_playover)
    LinearLayout layoutPlayover;
    @BindView(R.id.home_play_over)
    LinearLayout homePlayOver;
    /**
     * Guards the one-time setup in lazyLoad, so later visibility changes of the lazy fragment do
     * not add listeners or requests again.
     */
    private boolean isLazy = true;
    /**
     * Set at the start of lazyLoad. Every request method dereferences activity.lifecycleSubject,
     * and onClick calls activity.setPager, so all of them need lazyLoad to have run first.
     */
    private MainActivity activity;
    @BindView(R.id.layout_zixun)
    LinearLayout layoutZixun;
    @BindView(R.id.view_KFC)
    ImageView viewKFC;

    @Override
    protected void InitView(View inflate) {
        LinearLayout.inflate(Utils.getContext(), R.layout.fm_home, null);
        // Binds every @BindView field to the inflated root passed in. It must come before the
        // focus calls below and before any use of the bound views.
        ButterKnife.bind(this, inflate);
        Util.initActionBarPosition(getActivity(), tou1);
        // Keeps the horizontal strip and the three lists inside the home scroll view from being
        // focusable.
        homeHorizontalScrollView.setFocusable(false);
        listviewInfor.setFocusable(false);
        listviewGame.setFocusable(false);
        listviewGift.setFocusable(false);
    }

    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility", "WrongConstant", "CheckResult"})
    @Override
    protected void lazyLoad() {
        if (isLazy) {
            activity = (MainActivity) getActivity();
            //------游戏资讯-------------
            informationAdapter = new InformationAdapter();
            // Clicking an information row opens NewsDetailActivity with that row's URL and ID,
            // read from the adapter's current data at the clicked position.
            listviewInfor.setAdapter(informationAdapter);
            listviewInfor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<InformationBean> list = informationAdapter.getData();
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("URL", list.get(position).getUrl());
                    intent.putExtra("ID", list.get(position).getId());
                    getActivity().startActivity(intent);
                }
            });
            //------游戏-------------
            homeGameAdapter = new HomeGameAdapter((MainActivity) getActivity());
            // Both game lists open GameDetailActivity with type 1 and the row's id. game_type is 0
            // for this H5 list and 1 for the phone list below.
            listviewGame.setAdapter(homeGameAdapter);
            listviewGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), GameDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("game_id", (homeGameAdapter.getData()).get(position).getId());
                    intent.putExtra("game_type", 0);
                    startActivity(intent);
                }
            });

            //-----手游-------
            homePhoneGameAdapter = new HomePhoneGameAdapter((MainActivity) getActivity());
            listviewPhonegame.setAdapter(homePhoneGameAdapter);
            listviewPhonegame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), GameDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("game_id", (homePhoneGameAdapter.getData()).get(position).getId());
                    intent.putExtra("game_type", 1);
                    startActivity(intent);
                }
            });


            //------礼包-------------

            homeGiftAdapter = new HomeGiftAdapter(getActivity());
            // All rows of the single gift list are read from giftGBeen rather than from the
            // adapter, whichever gift tab is active.
            listviewGift.setAdapter(homeGiftAdapter);
            // mutate() gives this drawable its own state, so lowering its alpha does not change
            // other users of the same red colour resource. Alpha 0 makes the title fully
            // transparent until the user scrolls.
            actionBarbackgroundDrawable = getResources().getDrawable(R.color.red).mutate();
            actionBarbackgroundDrawable.setAlpha(0);
            title.setBackgroundDrawable(actionBarbackgroundDrawable);
            scrollViewHome.setOnScrollChangedListener(onScrollChangedListener);


            listviewGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes giftGBeen directly, which assumes the adapter shows exactly
                    // that list in the same order.
                    GiftGBean bean = giftGBeen.get(position);
                    Intent intent = new Intent(getActivity(), GiftDetActivity.class);
                    intent.putExtra("giftid", bean.getId());
                    getActivity().startActivity(intent);
                }
            });
            // Cleared before the requests go out, so a later lazyLoad call skips the whole block
            // even while these requests are still pending.
            isLazy = false;


            // Despite its name, this map (category "1") is only used for the information request.
            Map<String, String> mapGame = new HashMap<String, String>();
            mapGame.put("category", "1");

            // The same map object goes to both getGamelist and getGiftlist. Each may put the login
            // token under the same key, so the second put just overwrites it with the same value.
            Map<String, String> gifttype = new HashMap<String, String>();
            gifttype.put("nature", "2");
            gifttype.put("recommend_status", "2");

            getMovie();
            UserInfo loginUser = Util.getLoginUser();
            // The played-games section starts hidden. It only appears when a logged-in user's
            // request returns at least one item, so logged-out users never see it.
            layoutPlayover.setVisibility(View.GONE);
            if (loginUser != null) {
                String token = loginUser.token;
                getMyPlay(token);
            }
            getInformation(mapGame);
            getGamelist(gifttype);//游戏
            getGiftlist(gifttype);//礼包
            getIsXuanFu();
        }
    }

    private void getMovie() {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<BannerBean>>> observable = httpApi.movieService.getTopMovie("0");
        httpApi.toSubscribe(observable, new ProgressSubscriber<List<BannerBean>>() {
            @Override
            protected void _onNext(List<BannerBean> data) {
                // Two parallel lists are built, so index i in both belongs to banner i. The URLs
                // are passed as the second argument of Util.setBanner and the data strings as the
                // third.
                if (data != null && data.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> list2 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getData());
                        list2.add(data.get(i).getUrl());
                    }
                    Util.setBanner(null, list2, list, banner);
                } else {
                    XLog.e("首页轮播图数据为空");
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页轮播图网络请求异常：" + message);
            }
        }, "slubotu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    private void getMyPlay(String token) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<MyPlayOverBean>>> observable = httpApi.movieService.getMyPlay(token);
        httpApi.toSubscribe(observable, new ProgressSubscriber<List<MyPlayOverBean>>() {
            @Override
            protected void _onNext(List<MyPlayOverBean> data) {
                // A non-empty result shows the section and builds one tile per item. An empty
                // result hides it again, and an error only logs and shows a toast, leaving it
                // hidden.
                if (data != null && data.size() > 0) {
                    layoutPlayover.setVisibility(View.VISIBLE);
                    initHorizontalSorollView(data);
                } else {
                    XLog.e("我玩过的游戏数据为空");
                    layoutPlayover.setVisibility(View.GONE);

                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我玩过的游戏错误信息：" + message);
                XToast.error(message);
            }
        }, "wanguode", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    private void getInformation(Map<String, String> mapGame) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<InformationBean>>> observable = httpApi.movieService.getInformation(mapGame);
        httpApi.toSubscribe(observable, new ProgressSubscriber<List<InformationBean>>(activity) {
            @Override
            protected void _onNext(List<InformationBean> data) {
                // The information block is shown only when there is data.
                // Util.calculateListViewHeight is called on the list after the adapter gets its
                // new data.
                if (data != null && data.size() > 0) {
                    layoutZixun.setVisibility(View.VISIBLE);
                    informationAdapter.setData(data);
                    Util.calculateListViewHeight(listviewInfor);
                } else {
                    XLog.e("首页资讯数据为空");
                    layoutZixun.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页资讯错误信息：" + message);
            }
        }, "shouyezixun", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    private void getGamelist(Map<String, String> gifttype) {
        //如果已经登陆，则传入token
        if (Util.getLoginUser() != null) {
            // The token is added to the caller's map, not a copy, so the caller's map also carries
            // the token after this call.
            gifttype.put("token", Util.getLoginUser().token);
        }
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<GameBean>>> observable = httpApi.movieService.getGamelist(gifttype);
        // Captures which tab this request was for. Example: tap the phone tab (request A,
        // requestH5=false), then the H5 tab (request B, requestH5=true). If A answers last, H5game
        // is true and differs from A's false, so A's data is discarded.
        final boolean requestH5 = H5game;
        httpApi.toSubscribe(observable, new ProgressSubscriber<ArrayList<GameBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<GameBean> data) {
                if (requestH5 != H5game) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    // A response for a tab that is no longer selected is dropped above, so the
                    // data goes to the list of the tab it was requested for.
                    if (H5game == true) {
                        listviewGame.setVisibility(View.VISIBLE);
                        listviewPhonegame.setVisibility(View.GONE);
                        homeGameAdapter.setData(data);
                        Util.calculateListViewHeight(listviewGame);
                    }
                    /**
                     *手游数据
                     * */
                    else {
                        listviewGame.setVisibility(View.GONE);
                        listviewPhonegame.setVisibility(View.VISIBLE);
                        homePhoneGameAdapter.setData(data);
                        Util.calculateListViewHeight(listviewPhonegame);
                    }
                } else {
                    // Even with no data, the current tab's list is shown and the other tab's list
                    // hidden. This keeps the previous tab's rows from staying on screen.
                    if (H5game == true) {
                        XLog.e("H5游戏数据为空");
                        listviewGame.setVisibility(View.VISIBLE);
                        listviewPhonegame.setVisibility(View.GONE);
                    }
                    /**
                     *手游数据为空
                     * */
                    else {
                        XLog.e("手游数据为空");
                        listviewGame.setVisibility(View.GONE);
                        listviewPhonegame.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页游戏错误信息：" + message);
            }
        }, "shouyegame", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    private void getGiftlist(Map<String, String> gifttype1) {
        //如果已经登陆，则传入token
        if (Util.getLoginUser() != null) {
            gifttype1.put("token", Util.getLoginUser().token);
        }
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<GiftGBean>>> observable = httpApi.movieService.getGiftlist(gifttype1);
        // Same stale-tab check as in getGamelist, keyed on H5gift.
        final boolean requestH5Gift = H5gift;
        httpApi.toSubscribe(observable, new ProgressSubscriber<ArrayList<GiftGBean>>() {
            @Override
            protected void _onNext(ArrayList<GiftGBean> data) {
                if (requestH5Gift != H5gift) {
                    return;
                }
                // Stored even when null or empty, so it always reflects the latest response for
                // the selected tab.
                giftGBeen = data;
                // Both gift tabs share one list view and one adapter, refilled through Switch.
                // Only the nature value in the request differs between tabs.
                if (data != null && data.size() > 0) {
                    if (H5gift == true) {
                        listviewGift.setVisibility(View.VISIBLE);
                        homeGiftAdapter.Switch(data);
                        Util.calculateListViewHeight(listviewGift);
                    }
                    /**
                     *手游数据
                     * */
                    else {
                        listviewGift.setVisibility(View.VISIBLE);
                        homeGiftAdapter.Switch(data);
                        Util.calculateListViewHeight(listviewGift);
                    }
                } else {
                    // With no gifts the list is hidden for either tab, and giftGBeen was already
                    // set to the empty or null result above.
                    if (H5gift == true) {
                        XLog.e("H5礼包数据为空");
                        listviewGift.setVisibility(View.GONE);
                    }
                    /**
                     *手游数据为空
                     * */
                    else {
                        XLog.e("手游礼包数据为空");
                        listviewGift.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页礼包错误信息：" + message);
                XToast.error(message);
            }
        }, "shouyelibao", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    private void getIsXuanFu() {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<IsXuanFu>> observable = httpApi.movieService.getIsXuanFu();
        httpApi.toSubscribe(observable, new ProgressSubscriber<IsXuanFu>() {
            @Override
            protected void _onNext(IsXuanFu data) {
                // Only the exact string "1" shows the floating icon and loads it with rounded
                // corners. Any other status hides the view.
                if (data.getStatus().equals("1")) {
                    viewKFC.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(data.getIcon())
                            .placeholder(R.mipmap.home_default_square)
                            .error(R.mipmap.home_default_square)
                            .transform(new GlideRoundTransform(Utils.getContext(), 6))
                            .into(viewKFC);
                } else {
                    viewKFC.setVisibility(View.GONE);
                }
            }


            @Override
            protected void _onError(String message) {
                XLog.e("首页KFC图标错误信息：" + message);
            }
        }, "shouyexuanfu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    @Override
    protected void stopLoad() {
        // Only logs. Requests started in lazyLoad keep running when the fragment becomes
        // invisible.
        Log.d("LazyLoadFragment", "Fragment2已经对用户不可见，可以停止加载数据");
    }


    @SuppressLint("WrongConstant")
    private void initHorizontalSorollView(final List<MyPlayOverBean> list) {
        try {

            // Appends one tile per played game to homePlayOver and never removes existing
            // children. getMyPlay is only called from the one-time block in lazyLoad.
            for (int i = 0; i < list.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

                View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.view_home_playitem, null);
                ImageView ivIcon = (ImageView) inflate.findViewById(R.id.ivIcon);
                TextView tvTitle = (TextView) inflate.findViewById(R.id.tvTitle);
                Glide.with(this).load(list.get(i).getIcon())
                        .placeholder(R.mipmap.home_default_square)
                        .error(R.mipmap.home_default_square)
                        .transform(new GlideRoundTransform(Utils.getContext(), 6))
                        .into(ivIcon);
                homePlayOver.addView(inflate);
                // A final copy of i lets each tile's click listener read its own list entry.
                final int finalI = i;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), GameDetailActivity.class);
                        intent.putExtra("type", 1);
                        homePhoneGameAdapter.getData();
                        intent.putExtra("game_id", list.get(finalI).getGame_id());
                        // A nature of "1" opens the detail with game_type 1, the value the phone
                        // game list uses, and any other nature, including null, sends 0. equals is
                        // called on the literal, so a null nature cannot throw here.
                        intent.putExtra("game_type", "1".equals(list.get(finalI).getNature()) ? 1 : 0);
                        startActivity(intent);
                    }
                });
                tvTitle.setText(list.get(i).getGame_name());
            }

        } catch (Exception e) {
            // Any exception stops the loop and is only logged. Tiles added before the failure stay
            // in the strip.
            Log.e("空指针了", e.toString());
        }


    }

    @OnClick({R.id.view_KFC, R.id.more_infor, R.id.title_download, R.id.more_game, R.id.btn_H5_game, R.id.btn_Phone_game,
            R.id.more_gift, R.id.btn_H5_gift, R.id.btn_Phonegift_game, R.id.view_search})
    public void onClick(View view) {
        // One handler serves every clickable view bound by @OnClick and dispatches on the view id.
        // Ids with no case do nothing.
        switch (view.getId()) {
            case R.id.title_download:
                startActivity(new Intent(getActivity(), MyActivity.class));

                break;
            case R.id.view_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_H5_game:
                /**
                 *游戏
                 * H5游戏数据
                 * */
                if (H5game == false) {
                    // This branch only runs when switching from the phone tab. Tapping the already
                    // selected H5 tab sends no request. It restyles both tabs, flips H5game before
                    // requesting so the new response passes the stale check, and sends nature "2".
                    homeH5Img.setBackgroundResource(R.mipmap.home_type_h5_selected);
                    homePhonegameImg.setBackgroundResource(R.mipmap.home_type_mobile);
                    homeH5Tv.setTextColor(ZiHei);
                    homePhonegameTv.setTextColor(ZiQianHei);
                    homeH5Line.setVisibility(View.VISIBLE);
                    homePhonegameLine.setVisibility(View.INVISIBLE);
                    H5game = true;
                    Map<String, String> gifttype = new HashMap<String, String>();
                    gifttype.put("nature", "2");
                    gifttype.put("recommend_status", "2");
                    getGamelist(gifttype);

                }

                break;
            case R.id.btn_Phone_game:
                /**
                 *手游数据
                 * */

                if (H5game == true) {
                    // Mirror of the H5 branch. It marks the phone tab selected, sets H5game false,
                    // then requests with nature "1".
                    homeH5Img.setBackgroundResource(R.mipmap.home_type_h5);
                    homePhonegameImg.setBackgroundResource(R.mipmap.home_type_mobile_selected);
                    homeH5Tv.setTextColor(ZiQianHei);
                    homePhonegameTv.setTextColor(ZiHei);
                    homeH5Line.setVisibility(View.INVISIBLE);
                    homePhonegameLine.setVisibility(View.VISIBLE);
                    H5game = false;
                    Map<String, String> gifttype = new HashMap<String, String>();
                    gifttype.put("nature", "1");
                    gifttype.put("recommend_status", "2");
                    getGamelist(gifttype);
                }
                break;
            // The more-gift and more-game buttons switch pages in MainActivity instead of starting
            // an activity.
            case R.id.more_gift:
                /**
                 * 首页更多礼包
                 *
                 * */
                activity.setPager(3);
                break;
            case R.id.btn_H5_gift:
                /**
                 *H5礼包数据
                 * */

                if (H5gift == false) {
                    // Same switching pattern as the game tabs, applied to the gift tabs and
                    // H5gift. H5 gifts use nature "2" and phone gifts nature "1".
                    homeH5giftImg.setBackgroundResource(R.mipmap.home_type_h5_selected);
                    homePhonegiftImg.setBackgroundResource(R.mipmap.home_type_mobile);
                    homeH5giftTv.setTextColor(ZiHei);
                    homePhonegiftTv.setTextColor(ZiQianHei);
                    homeH5giftLine.setVisibility(View.VISIBLE);
                    homePhonegiftLine.setVisibility(View.INVISIBLE);
                    H5gift = true;
                    Map<String, String> giftTypeMap = new HashMap<String, String>();
                    giftTypeMap.put("nature", "2");
                    giftTypeMap.put("recommend_status", "2");
                    getGiftlist(giftTypeMap);
                }
                break;
            case R.id.btn_Phonegift_game:
                /**
                 *手游礼包数据
                 * */

                if (H5gift == true) {
                    // Selecting phone gifts flips H5gift before the request, so only the phone
                    // gift response gets past the check in getGiftlist.
                    homeH5giftImg.setBackgroundResource(R.mipmap.home_type_h5);
                    homePhonegiftImg.setBackgroundResource(R.mipmap.home_type_mobile_selected);
                    homeH5giftTv.setTextColor(ZiQianHei);
                    homePhonegiftTv.setTextColor(ZiHei);
                    homeH5giftLine.setVisibility(View.INVISIBLE);
                    homePhonegiftLine.setVisibility(View.VISIBLE);
                    H5gift = false;
                    Map<String, String> phonegift = new HashMap<String, String>();
                    phonegift.put("nature", "1");
                    phonegift.put("recommend_status", "2");
                    getGiftlist(phonegift);
                }

                break;
            case R.id.more_game:
                activity.setPager(2);
                break;
            case R.id.more_infor:
                getActivity().startActivity(new Intent(getActivity(), AllInforMationActivity.class));
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Calls shuaxin on the phone game adapter each time the fragment resumes while the phone
        // tab is selected.
        if (H5game == false)
            homePhoneGameAdapter.shuaxin();
        // onResume runs on every return to the fragment, so the isRegistered check keeps it from
        // registering twice. It stays registered until onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getData(EventBusBean eventBusBean) {
        // Only events with game == 1 act. They reload the game list for the current tab with just
        // the nature key, plus the token that getGamelist adds when a user is logged in.
        if (eventBusBean.game == 1) {
            Map<String, String> gifttype = new HashMap<String, String>();
            if (H5game == true) {
                gifttype.put("nature", "2");
                getGamelist(gifttype);
            } else {
                gifttype.put("nature", "1");
                getGamelist(gifttype);
            }
        }
    }

    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {


        @Override
        public void OnScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
            // The fade finishes over three title heights. Example: a title 100 px tall gives
            // headerHeight 300, so t = 150 gives ratio 0.5 and alpha (int) 127.5 = 127.
            final int headerHeight = title.getHeight() * 3;
            // t is clamped to the range 0..headerHeight, so overscroll above the top gives 0 and
            // anything past headerHeight gives 1. If the title has no height yet, 0f/0 is NaN and
            // the cast below turns it into alpha 0.
            final float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
            final int newAlpha = (int) (ratio * 255);
            actionBarbackgroundDrawable.setAlpha(newAlpha);
        }
    };
}
