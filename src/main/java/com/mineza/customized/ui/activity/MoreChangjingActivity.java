/*
 * Shows scene pictures for the IP whose id arrives in the Intent extra "id", in a grid that grows
 * page by page. initview puts that id into the shared request map as "ip_id" and requests the
 * first page without a "p" key. Each non-empty page is appended to list, handed to the adapter,
 * and followed by a grid height update. Pulling up to load more raises limit and sends it as "p".
 * Tapping a grid item opens IPShuShanDetail with the item's id, type_id 1 and the same ip_id.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.IPBookChangJingAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MoreChangjingActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.imgBack)
    LinearLayout imgBack;
    @BindView(R.id.title_name)
    TextView tvTitle;
    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Holds every page received so far; each successful page is appended here and the whole list
     * is passed to the adapter again.
     */
    ArrayList<ShuShanBookBean.PictureBean> list = new ArrayList<>();
    /**
     * Number of the most recently requested page. The first request sends no "p" and counts as
     * page 1.
     */
    public int limit = 1;
    // The full list: the adapter alone shows at most four rows (the books page's grid).
    private IPBookChangJingAdapter adapter = new IPBookChangJingAdapter() {
        @Override
        public int getCount() {
            return getList().size();
        }
    };
    /**
     * Created in initview and shared by the first request, every load-more request and the item
     * click handler, so it must exist before any of them runs.
     */
    private HashMap<String, String> map;

    @Override
    public void initview() {
        LinearLayout.inflate(Utils.getContext(), R.layout.act_shushanlist, null);
        // Must come before ButterKnife.bind, which looks up the annotated views in this layout.
        setContentView(R.layout.act_shushanlist);
        ButterKnife.bind(this);
        XStatusBar.setColor(this,Utils.getContext().getResources().getColor(R.color.black));
        tvTitle.setText("场景设定图列表");
        titleHint.setText("蜀山书画");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        // Load-more is driven by this footer; pulling up calls onLoadmore on the listener set just
        // above.
        springView.setFooter(new DefaultFooter(this));
        gridView.setAdapter(adapter);

        // If the extra is missing, id is null and the map holds a null ip_id.
        String id = getIntent().getStringExtra("id");
        map = new HashMap<>();
        map.put("ip_id", id);
        getChangJingList(map);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local list shadows the field. position indexes the adapter's own list, the
                // same list getCount reports on.
                List<ShuShanBookBean.PictureBean> list = adapter.getList();
                Intent intent = new Intent(MoreChangjingActivity.this, IPShuShanDetail.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type_id",1);
                // ip_id is read back from the map, so the detail screen gets the same IP id that
                // was used for the request.
                intent.putExtra("ip_id", map.get("ip_id"));
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick(R.id.imgBack)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        // Pull-down refresh does nothing, so the list already shown is neither reloaded nor
        // cleared.
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {
            // limit is not rolled back after an empty page, so the next load-more asks for the page
            // after it. After an error it is rolled back, so the same page is asked for again.
            limit = limit + 1;
            // Example: on the first load-more, limit goes from 1 to 2 and the map is sent with
            // p="2" alongside ip_id.
            map.put("p", limit + "");
            getChangJingList(map);
        }
    };

    /**
     * Sends map to the service and handles the result on the subscriber. Success appends the page;
     * failure rolls back the page counter. Either way the SpringView header or footer is closed
     * first.
     */
    private void getChangJingList(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ShuShanBookBean.PictureBean>>> changJingList = instance.movieService.
                getChangJingList(map);
        instance.toSubscribe(changJingList, new ProgressSubscriber<ArrayList<ShuShanBookBean.PictureBean>>(this) {
            @Override
            protected void _onNext(ArrayList<ShuShanBookBean.PictureBean> abuot) {
                // The refresh state is ended before anything else so the footer closes whether or
                // not the page had data.
                springView.onFinishFreshAndLoad();
                if (abuot != null && abuot.size() > 0) {
                    // A new page is added after the earlier ones and never replaces them, so the
                    // adapter always receives every item loaded so far.
                    list.addAll(abuot);
                    adapter.setData(list);
                    Util.setGridViewHeight(gridView);
                } else {
                    // An empty page shows the "end reached" toast only if items are already on
                    // screen; an empty first page shows nothing.
                    if (list.size()>0){
                        Util.TS("已经到底了~");
                    }

                }
            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                // limit never drops below 1. Example: a failed request for page 3 sets limit back
                // to 2, so the next load-more asks for page 3 again.
                if (limit > 1) {
                    limit = limit - 1;
                }
                XLog.e("更多场景图错误信息：" + message);
                XToast.error(message);
            }
        }, "se", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }
}
