/*
 * Shows a paged list of game news items and opens a detail screen with the tapped item's URL and
 * id. The setup in lazyLoad runs once: it attaches the adapter and load-more footer, requests the
 * first page, sets the item click handler and posts the fragment on the EventBus. getInformation
 * appends each non-empty reply to the shared list and hands it to the adapter, while limit tracks
 * the last page asked for, raised by load-more and lowered on a matching failure.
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
import com.mineza.customized.adapter.GameNewsAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

//游戏资讯
public class GameNewsFragment extends LazyLoadFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    /**
     * Set in lazyLoad before the first getInformation call, which reads it for the subscriber and
     * its lifecycleSubject.
     */
    private MainActivity activity;
    private boolean isLazy = true;
    /**
     * Created with the fragment; initSpringViewStyle attaches it to listView during lazyLoad.
     */
    private GameNewsAdapter adapter = new GameNewsAdapter();
    private int limit = 1;
    /**
     * Grows with each non-empty reply; nothing in this class clears it.
     */
    private List<InformationBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_game_news;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy ) {
            activity = (MainActivity) getActivity();
            //刷新控件
            initSpringViewStyle();
            isLazy = false;
            // The first request has no p key, so a failure of it leaves limit at 1.
            HashMap<String, String> map = new HashMap<>();
            map.put("category", "1");
            getInformation(map);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the adapter's current data so position matches the rows shown.
                    List<InformationBean> data= adapter.getInformationBeen();
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("URL", data.get(position).getUrl());
                    intent.putExtra("ID", data.get(position).getId());
                    getActivity().startActivity(intent);
                }
            });
            //传递数据
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 4;
            chuanDiBean.pos = 3;
            chuanDiBean.zi = this;
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    @Override
    public View getScrollableView() {
        // Before binding, returns the ListView of a freshly inflated copy of the layout built on
        // the application context, not the one on screen.
        if (null == listView) {
            return (ListView) LinearLayout.inflate(x.app(), R.layout.fm_game_news, null)
                    .findViewById(R.id.listView);
        } else {
            return listView;
        }
    }
    private void initSpringViewStyle() {
        listView.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // e.g. limit 1 becomes 2 and the map sends category 1 with p=2.
                limit = limit + 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("category", "1");
                map.put("p", limit + "");
                getInformation(map);
                // The footer is stopped as soon as the request is sent, without waiting for the
                // reply.
                springView.onFinishFreshAndLoad();
            }

        });
        springView.setFooter(new DefaultFooter(getActivity()));
    }

    private void getInformation(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<InformationBean>>> topMovie = instance.movieService.getInformation(map);
        instance.toSubscribe(topMovie,
                new ProgressSubscriber<List<InformationBean>>(activity) {
                    @Override
                    protected void _onNext(List<InformationBean> abuot) {
                        errorView.setVisibility(View.GONE);
                        // An empty reply toasts only when earlier items exist, so an empty first
                        // page shows no message.
                        if (abuot != null && abuot.size()>0) {
                            list.addAll(abuot);
                            adapter.setData(list);
                        } else if( list.size() != 0){
                            Util.TS( "已经到底了~");
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        XLog.e("游戏资讯错误信息：" +message);
                        // The rollback runs only when the failed request's p equals the current
                        // limit: p=3 with limit 3 drops limit to 2, while the first request has no
                        // p, so map.get gives null and nothing changes.
                        if (String.valueOf(limit).equals(map.get("p"))) {
                            limit = limit - 1;
                        }
                        // The error view is shown only when the device has no network; other errors
                        // are only logged.
                        if(!NetworkUtils.isConnected()){
                            errorView.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    }
                }, "shouyezixun", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

}
