/*
 * Shows a paged list of news articles in the same layout as the movie list: the first page loads
 * on first lazy display, and later pages are appended on pull-up. isLazy limits setup and the
 * first fetch to one time, but a ChuanDiBean with pos = 0 is posted on every lazyLoad call.
 * getInformation feeds each response into list, which the adapter receives whole. An empty page
 * leaves the list unchanged, and a failed load-more rolls the page counter back.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.IpMoviesListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.NewsBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.VideoListAdapter;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

public class IpNewsFragment extends LazyLoadFragment {
    /**
     * Page counter shared by onLoadmore and the error handler; 1 stands for the first page, which
     * is fetched without a "p" parameter.
     */
    public int limit = 1;
    private IpMoviesListAdapter ipMoviesListAdapter;
    private View view;
    private VideoListAdapter adapterVideoList;
    private boolean isLazy = true;
    private MainActivity activity;
    @BindView(R.id.news_springView)
    SpringView newsSpringView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * All articles received so far, across pages.
     */
    ArrayList<NewsBean> list = new ArrayList<NewsBean>();

    @Override
    protected int setContentView() {
        return R.layout.fm_movies_news;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        this.view = view;
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            initSpringViewStyle();
            isLazy = false;
            getArguments().getString("id");
            Map<String, String> map = new HashMap<>();
            getInformation(map);
        }
        // This sits outside the isLazy check, so the event is posted each time lazyLoad runs, not
        // only the first time.
        ChuanDiBean chuanDiBean = new ChuanDiBean();
        chuanDiBean.i = 3;
        chuanDiBean.pos = 0;
        chuanDiBean.zi = this;
        EventBus.getDefault().post(chuanDiBean);
    }

    /**
     * 下拉刷新，上拉加载样式
     */
    private void initSpringViewStyle() {
        ipMoviesListAdapter = new IpMoviesListAdapter(activity);

        listview.setAdapter(ipMoviesListAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<NewsBean> data = ipMoviesListAdapter.getData();
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                // The detail screen gets the article's URL and id under the keys "URL" and "ID",
                // matching the keys the movie list uses for its download address.
                intent.putExtra("URL", data.get(position).getUrl());
                intent.putExtra("ID", data.get(position).getId());
                getActivity().startActivity(intent);
            }
        });

        newsSpringView.setType(SpringView.Type.FOLLOW);
        newsSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {

                // Example: with limit 1 this asks for p=2; on failure, _onError sets limit back to
                // 1.
                limit++;
                Map<String, String> map = new HashMap<>();
                map.put("p", "" + limit);
                getInformation(map);
            }
        });

        newsSpringView.setFooter(new DefaultFooter(getActivity()));
    }

    private void getInformation(final Map<String, String> map) {
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<NewsBean>>> newsArticle = api.movieService.getNewsArticle(map);
        api.toSubscribe(newsArticle, new ProgressSubscriber<ArrayList<NewsBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<NewsBean> news) {
                // The footer is reset first so it stops even when the page is empty.
                newsSpringView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                newsSpringView.setVisibility(View.VISIBLE);
               // A null or empty page adds nothing. The end-of-list toast appears only when
               // earlier items exist, so an empty first load shows just an empty list.
               if (news==null||news.size() == 0) {
                   if (list.size()!=0){
                       Util.TS("已经到底了~");
                   }
                } else {
                    list.addAll(news);
                    ipMoviesListAdapter.setData(list);
                }

            }

            @Override
            protected void _onError(String message) {
                newsSpringView.onFinishFreshAndLoad();
                // Only load-more maps contain "p", so only a failed later page undoes the
                // increment. Unlike the movie list, no toast is shown here.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("news影视错误信息：" + message);
                // The error view replaces the list only when the device has no network.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    newsSpringView.setVisibility(View.GONE);
                }
            }
        }, "zuixinmoveis", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    @Override
    public View getScrollableView() {
        // Before binding, a ListView from a separately inflated copy of the layout is returned so
        // callers get a non-null view; it is detached from this fragment.
        if (listview == null) {
            //尚未绑定时从布局中单独加载一个ListView
            View view = LinearLayout.inflate(x.app(), R.layout.fm_movies_news, null);
            ListView recyclerView = (ListView) view.findViewById(R.id.listview);
            return recyclerView;
        }
        return listview;
    }
}
