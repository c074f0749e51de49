/*
 * Lists the audiobooks of one IP in a paged grid, with the IP id taken from the intent extra "id".
 * initview binds the views, requests page one with only ip_id through getBookList and wires the
 * load-more footer. The footer bumps limit, puts it as "p" into the shared map and requests again.
 * Non-empty pages are appended to list and set on the adapter via setData; tapping a cell opens
 * BookDetActivity with only that book's id.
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
import com.mineza.customized.adapter.IPBookYouShengMoreAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.BookMoreBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MoreYouShengActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imgBack)
    LinearLayout imgBack;
    @BindView(R.id.title_name)
    TextView tvTitle;
    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Request parameters for every page. "p" is absent on the first request and present from the
     * first load-more on, and _onError uses this to decide on rollback.
     */
    private HashMap<String, String> map;

    /**
     * Keeps every page received and is passed to the adapter after each non-empty page.
     */
    ArrayList<BookMoreBean> list = new ArrayList<>();
    /**
     * Page one goes out without "p"; the first pull sends p=2.
     */
    public int limit = 1;

    private IPBookYouShengMoreAdapter adapter = new IPBookYouShengMoreAdapter();
    /**
     * Also put into map as ip_id; inside the click listener this field is shadowed by the id
     * parameter.
     */
    private String id;;

    @Override
    public void initview() {
        LinearLayout.inflate(Utils.getContext(), R.layout.act_shushanlist, null);
        setContentView(R.layout.act_shushanlist);
        ButterKnife.bind(this);

        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        tvTitle.setText("有声书列表");
        titleHint.setText("蜀山书画");

        //刷新加载
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        springView.setFooter(new DefaultFooter(this));

        gridView.setAdapter(adapter);

        id = getIntent().getStringExtra("id");
        map = new HashMap<>();
        map.put("ip_id", id);
        getBookList(map);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read from the adapter, which received list through setData, so position selects
                // the tapped book.
                ArrayList<BookMoreBean> data = adapter.getData();
                Intent intent = new Intent(MoreYouShengActivity.this, BookDetActivity.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.imgBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * onRefresh sends nothing; paging only moves forward through onLoadmore.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // The page is advanced before the request and rolled back on error, so after a
            // failure the next pull asks for the same page again.
            limit = limit + 1;
            map.put("p", "" + limit);
            getBookList(map);

        }
    };

    /**
     * Fetches one page for map. Both callbacks first call onFinishFreshAndLoad, so the footer's
     * loading state ends either way.
     */
    private void getBookList(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<BookMoreBean>>> cBookList = instance.movieService
                .getBookList(map);
        instance.toSubscribe(cBookList, new ProgressSubscriber<ArrayList<BookMoreBean>>(this) {
            @Override
            protected void _onNext(ArrayList<BookMoreBean> abuot) {
                springView.onFinishFreshAndLoad();
                // Null or empty means no more data. A toast shows only if rows already exist, and
                // limit stays raised, so after an empty p=3 the next pull requests p=4.
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    adapter.setData(list);
                    Util.setGridViewHeight(gridView);
                }else{
                    if (list.size() > 0) {
                        Util.TS("已经到底了~");
                    }
                }


            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                // Rolls back only when "p" is present, so a failed page one keeps limit at 1. "p"
                // first appears with limit 2, and each later request follows an increment, so a
                // failed p=3 returns limit to 2.
                if (MoreYouShengActivity.this.map.containsKey("p")) {
                    limit = limit - 1;
                }
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

}
