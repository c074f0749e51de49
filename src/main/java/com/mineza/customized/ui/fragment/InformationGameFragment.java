/*
 * Shows a paged list of information items fetched from HttpApi with category "1". The first two
 * items fill the two top images, and the whole collected list goes to an InforAnQuanAdapter in a
 * ListView inside a SpringView. lazyLoad runs once: it wires the list and pull-up loading, then
 * requests the first page. Each later pull-up asks for the next page through the same
 * getInformation. Replies are appended to the shared list field, which image clicks, row clicks
 * and the reply handler all index into, while limit tracks the page number.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.InforAnQuanAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AllInforMationActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class InformationGameFragment extends LazyLoadFragment {
    @BindView(R.id.top_img_one)
    ImageView topImgOne;
    @BindView(R.id.top_img_twe)
    ImageView topImgTwe;
    @BindView(R.id.information_list)
    ListView informationList;
    @BindView(R.id.infor_springView)
    SpringView inforSpringView;
    @BindView(R.id.scrllview)
    ScrollView scrllview;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    private InforAnQuanAdapter inforAnQuanAdapter;
    /**
     * Host activity, set in lazyLoad before the first request. getInformation needs it for the
     * progress subscriber and its lifecycleSubject.
     */
    private AllInforMationActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_infor_anquan;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * One-shot guard, so repeated lazyLoad calls neither reattach listeners nor fetch page one
     * again and append duplicates.
     */
    private boolean isLazy = true;

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (AllInforMationActivity) getActivity();
            initSpringViewStyle();
            HashMap<String, String> map = new HashMap<>();
            map.put("category", "1");
            getInformation(map);
            // Registered after initSpringViewStyle, so this listener replaces the one set there. A
            // row maps to list index position + 2, so row 0 opens list.get(2), because indexes 0
            // and 1 are the items behind the top images.
            informationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    InformationBean informationBean = list.get(position + 2);
                    ToDet(informationBean.getUrl(), informationBean.getId());
                }
            });
        }
    }

    /**
     * Every page received is appended here in order and the list is never cleared.
     */
    List<InformationBean> list = new ArrayList<>();

    private void initSpringViewStyle() {
        inforAnQuanAdapter = new InforAnQuanAdapter();
        informationList.setAdapter(inforAnQuanAdapter);
        informationList.setFocusable(false);
        informationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getActivity().startActivity(new Intent(getActivity(), NewsDetailActivity.class));
            }
        });
        Util.calculateListViewHeight(informationList);
        inforSpringView.setType(SpringView.Type.FOLLOW);//FOLLOW：越拉越难拉，有阻尼的感觉，OVERLAP：可以一直拉动，没有阻尼
        //监听
        inforSpringView.setListener(new SpringView.OnFreshListener() {
            // Pull-down refresh does nothing; only pull-up loading fetches data.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so the first pull-up sends p=2, since the
                // initial request sends no p. _onError undoes the step if the page fails.
                limit++;
                HashMap<String, String> map = new HashMap<>();
                map.put("category", "1");
                map.put("p", limit + "");
                getInformation(map);
            }
        });
        inforSpringView.setFooter(new DefaultFooter(getActivity()));
    }

    @OnClick({R.id.top_img_one, R.id.top_img_twe})
    public void onClick(View view) {
        // Each image opens its matching list entry only once that entry has loaded; taps on images
        // without an item are ignored.
        switch (view.getId()) {
            case R.id.top_img_one:
                if (list.size() < 1) {
                    break;
                }
                InformationBean informationBean = list.get(0);
                ToDet(informationBean.getUrl(), informationBean.getId());
                break;
            case R.id.top_img_twe:
                if (list.size() < 2) {
                    break;
                }
                InformationBean informationBean1 = list.get(1);
                ToDet(informationBean1.getUrl(), informationBean1.getId());
                break;
        }
    }

    /**
     * Opens NewsDetailActivity with the item's url and id under the extras "URL" and "ID".
     */
    public void ToDet(String url, String id) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("ID", id);
        getActivity().startActivity(intent);
    }

    public int limit = 1;

    /**
     * map is final so that _onError can tell a load-more request, which carries "p", from the
     * initial one.
     */
    private void getInformation(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<InformationBean>>> data = httpApi.movieService.getInformation(map);
        httpApi.toSubscribe(data, new ProgressSubscriber<List<InformationBean>>(activity) {
            @Override
            protected void _onNext(List<InformationBean> abuot) {
                // Both callbacks end the SpringView loading state first, so the footer stops
                // whether or not items arrived.
                inforSpringView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                inforSpringView.setVisibility(View.VISIBLE);
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    // The adapter gets the list only when it holds more than two items. For
                    // example, a first page of two fills just the top images. The cast holds
                    // because list is created as an ArrayList.
                    if (list.size() > 2) {
                        inforAnQuanAdapter.setList((ArrayList<InformationBean>) list);
                        Util.calculateListViewHeight(informationList);
                    }
                    // Covers are reloaded on every page, but always from indexes 0 and 1, so they
                    // keep showing the first two items received.
                    if (list.size() >= 1) {
                        Glide.with(Utils.getContext()).load(list.get(0).getCover())
                                .placeholder(R.mipmap.home_default_square).error(R.mipmap.home_default_square)
                                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                                .into(topImgOne);
                    }
                    if (list.size() >= 2) {
                        Glide.with(Utils.getContext()).load(list.get(1).getCover())
                                .placeholder(R.mipmap.home_default_square).error(R.mipmap.home_default_square)
                                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                                .into(topImgTwe);
                    }
                } else {
                    // An empty reply after data already exists shows an end-of-list toast. An
                    // empty first page shows nothing.
                    if (list.size() != 0) {
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                inforSpringView.onFinishFreshAndLoad();
                // Rolling limit back lets the next pull-up retry the same page. For example, limit
                // 3 fails, drops to 2, and the next pull-up asks for 3 again.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("游戏资讯错误信息：" + message);
                Util.TS(message);
                // The error view replaces the list only when the device also has no network. Other
                // errors only show the message.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    inforSpringView.setVisibility(View.GONE);
                }
            }
        }, "shouyezixun", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    @Override
    public View getScrollableView() {
        return null;
    }
}
