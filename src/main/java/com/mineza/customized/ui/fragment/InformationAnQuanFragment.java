/*
 * Shows a paged list of information items requested with category 5. The first page loads the
 * first time the lazily loaded fragment is due, and further pages load on pull-up. Results
 * accumulate in list: its first two entries feed the two top images, and the whole list goes to
 * InforAnQuanAdapter once it holds more than two. Taps on the top images and on list rows all end
 * in ToDet, which opens NewsDetailActivity. lazyLoad must run before any request, since it sets
 * activity and creates the adapter that _onNext uses.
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

public class InformationAnQuanFragment extends LazyLoadFragment {
    @BindView(R.id.top_img_one)
    ImageView topImgOne;
    @BindView(R.id.top_img_twe)
    ImageView topImgTwe;
    @BindView(R.id.scrllview)
    ScrollView scrllview;
    @BindView(R.id.information_list)
    ListView informationList;
    @BindView(R.id.infor_springView)
    SpringView inforSpringView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    private InforAnQuanAdapter inforAnQuanAdapter;
    /**
     * Guards lazyLoad so that setup and the first request happen only once, even if lazyLoad is
     * called again.
     */
    private boolean isLazy = true;

    /**
     * Set in lazyLoad; getInformation passes it and its lifecycleSubject to the request, so no
     * request can be made before lazyLoad.
     */
    private AllInforMationActivity activity;
    /**
     * Grows with every non-empty response and is never cleared, so each load-more appends to what
     * is already shown.
     */
    List<InformationBean> list = new ArrayList<>();
    /**
     * Page counter: the first request sends no p, so the first load-more asks for p = 2 and the
     * next for p = 3.
     */
    public int limit = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_infor_anquan;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            activity = (AllInforMationActivity) getActivity();
            // Must run before getInformation so the adapter exists when the response arrives.
            initSpringViewStyle();
            HashMap<String, String> map = new HashMap<>();
            map.put("category", "5");
            getInformation(map);
            isLazy = false;
            informationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // the first two entries are shown in the top images, not in the list
                    InformationBean informationBean = list.get(position + 2);
                    ToDet(informationBean.getUrl(), informationBean.getId());
                }
            });
        }
    }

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
        // Runs here with the adapter still empty; _onNext runs it again after the list changes.
        Util.calculateListViewHeight(informationList);
        inforSpringView.setType(SpringView.Type.FOLLOW);
        inforSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Incremented before the request and stepped back in _onError if it fails, so the
                // next load-more asks for the same page again.
                limit += 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("category", "5");
                map.put("p", limit + "");
                getInformation(map);
            }
        });
        inforSpringView.setFooter(new DefaultFooter(getActivity()));
    }

    /**
     * Each branch checks the list size first, so tapping a top image before its entry has loaded
     * does nothing.
     */
    @OnClick({R.id.top_img_one, R.id.top_img_twe})
    public void onClick(View view) {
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
     * Shared by the top images and list rows; it passes url and id under the extra keys URL and
     * ID.
     */
    public void ToDet(String url, String id) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("ID", id);
        getActivity().startActivity(intent);
    }

    /**
     * map is final because _onError reads it: a request carrying p is a load-more, and only that
     * case steps limit back.
     */
    private void getInformation(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<InformationBean>>> topMovie = instance.movieService.getInformation(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<List<InformationBean>>(activity) {
            @Override
            protected void _onNext(List<InformationBean> abuot) {
                // The SpringView animation is stopped and the error view hidden first, so even an
                // empty page ends the pull-up.
                inforSpringView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                inforSpringView.setVisibility(View.VISIBLE);
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    // Example: a first page of 2 entries fills both top images but leaves the
                    // adapter unset, while a page of 3 hands over the list. The cast holds because
                    // list was created as an ArrayList.
                    if (list.size() > 2) {
                        inforAnQuanAdapter.setList((ArrayList<InformationBean>) list);
                        Util.calculateListViewHeight(informationList);
                    }
                    if (list.size() >= 1) {
                        Glide.with(Utils.getContext()).load(list.get(0).getCover()).placeholder(R.mipmap.home_default_square).error(R.mipmap.home_default_square)
                                .transform(new GlideRoundTransform(Utils.getContext(), 6)).into(topImgOne);
                    }
                    if (list.size() >= 2) {
                        Glide.with(Utils.getContext()).load(list.get(1).getCover()).placeholder(R.mipmap.home_default_square).error(R.mipmap.home_default_square)
                                .transform(new GlideRoundTransform(Utils.getContext(), 6)).into(topImgTwe);
                    }
                } else {
                    // An empty response with items already loaded means there are no more pages
                    // and shows a toast; an empty first page shows nothing.
                    if (list.size() != 0) {
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                inforSpringView.onFinishFreshAndLoad();
                // Example: limit is 2 after a failed p = 2 request and drops back to 1; a failed
                // first request carries no p and leaves limit unchanged.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("游戏资讯错误信息：" + message);
                Util.TS(message);
                // The error view replaces the list only when the device has no network. Other
                // errors just show the message and leave the list visible.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    inforSpringView.setVisibility(View.GONE);
                }
            }
        }, "shouyezixun", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * Reports no scrollable view.
     */
    @Override
    public View getScrollableView() {
        return null;
    }

}
