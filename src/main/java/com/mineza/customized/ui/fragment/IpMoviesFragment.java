/*
 * Shows a paged list of movie entries: the first page loads on first lazy display, later pages are
 * appended on pull-up, and a tap opens a detail screen. lazyLoad runs its setup once. It builds
 * the adapter and SpringView listeners, fetches the first page with an empty parameter map, and
 * posts a ChuanDiBean on the EventBus. getNewsMovies performs every fetch: success appends to
 * movieList and passes the whole list to the adapter, and failure rolls back the page counter
 * shared with onLoadmore.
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
import com.mineza.customized.adapter.IpMoviesListAdapter1;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.MoveisBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.VideoListAdapter;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

public class IpMoviesFragment extends LazyLoadFragment {
    private View view;
    private IpMoviesListAdapter1 ipMoviesListAdapter;
    /**
     * Page number last requested. It starts at 1 because the first fetch sends no "p" parameter,
     * and each load-more raises it before asking for that page.
     */
    public int limit = 1;
    private MainActivity activity;
    /**
     * True until the first lazyLoad, so the adapter, listeners and first fetch are set up only
     * once even if the fragment becomes visible again.
     */
    private boolean isLazy = true;
    @BindView(R.id.news_springView)
    SpringView newsSpringView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Accumulates every page received so far; the adapter is always given this whole list rather
     * than the latest page.
     */
    ArrayList<MoveisBean> movieList = new ArrayList<>();
    private VideoListAdapter adapterVideoList;

    @Override
    protected int setContentView() {
        return R.layout.fm_movies_news;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
        // The cast requires the host to be MainActivity, whose lifecycleSubject is passed with
        // each request.
        activity = (MainActivity) getActivity();
        this.view = view;
    }


    @Override
    protected void lazyLoad() {
        if (isLazy) {
            initSpringViewStyle();
            isLazy = false;
            Map<String, String> map = new HashMap<>();
            getNewsMovies(map);
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 3;
            chuanDiBean.pos = 2;
            chuanDiBean.zi = this;
            // The event carries i = 3, pos = 2 and this fragment as zi; IpNewsFragment posts the
            // same kind of event with pos = 0.
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    /**
     * 下拉刷新，上拉加载样式
     */
    private void initSpringViewStyle() {

        ipMoviesListAdapter = new IpMoviesListAdapter1(activity);

        listview.setAdapter(ipMoviesListAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's data at click time, so position indexes the list last passed
                // to setData.
                ArrayList<MoveisBean> data = ipMoviesListAdapter.getData();
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("URL", data.get(position).getDown_address());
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

                // Worked example: after the first page, limit is 1, so this requests p=2. If that
                // request fails, _onError brings limit back to 1 and the next pull asks for page 2
                // again.
                limit++;
                Map<String, String> map = new HashMap<>();
                map.put("p", "" + limit);
                getNewsMovies(map);
            }
        });

        newsSpringView.setFooter(new DefaultFooter(getActivity()));
    }

    private void getNewsMovies(final Map<String, String> map) {
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<List<MoveisBean>>> topMovie = api.movieService.getNewsMovies(map);
        api.toSubscribe(topMovie, new ProgressSubscriber<ArrayList<MoveisBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<MoveisBean> movies) {
                errorView.setVisibility(View.GONE);
                newsSpringView.setVisibility(View.VISIBLE);
                movieList.addAll(movies);
                // Stops the load-more footer animation started by onLoadmore.
                newsSpringView.onFinishFreshAndLoad();
                ipMoviesListAdapter.setData(movieList);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("最新影视错误信息：" + message);
                XToast.error(message);
                newsSpringView.onFinishFreshAndLoad();
                // Only load-more requests carry "p", so a failed first load leaves limit at 1,
                // while a failed later page undoes the increment.
                if (map.containsKey("p")) {
                    limit--;
                }
                // The error view replaces the list only when the device has no network; other
                // errors show a toast and leave the list visible.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    newsSpringView.setVisibility(View.GONE);
                }
            }
        }, "newsmovise", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    @Override
    public View getScrollableView() {
        // Before ButterKnife binding, listview is null, so a ListView from a freshly inflated copy
        // of the same layout is returned; it is not part of this fragment's view.
        if (listview == null) {
            //尚未绑定时从布局中单独加载一个ListView
            View view = LinearLayout.inflate(x.app(), R.layout.fm_movies_news, null);
            ListView recyclerView = (ListView) view.findViewById(R.id.listview);
            return recyclerView;
        }
        return listview;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all JCVideoPlayer videos whenever the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }
}
