/*
 * Lists the games of one category in a grid. The category id, title and kind come from the intent,
 * initview requests the first page, and each pull-up on the SpringView requests the next page
 * number. Every page received is appended to gameBeen, and the whole list is handed to the adapter
 * matching the kind. Tapping a cell opens GameDetailActivity for that game. limit holds the last
 * page requested, and type selects both the adapter and the nature parameter sent to the server.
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
import com.mineza.customized.adapter.GameHotH5Adapter;
import com.mineza.customized.adapter.GameHotPhoneAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GameAllDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Both adapters exist from construction; only the one matching type is attached to the grid
     * and filled.
     */
    private GameHotH5Adapter h5Adapter = new GameHotH5Adapter(this);
    private GameHotPhoneAdapter phoneAdapter = new GameHotPhoneAdapter(this);
    /**
     * Page counter: the first request sends no p, and load-more requests send 2, 3 and so on.
     */
    private int limit = 1;
    private String type_id;
    private String type_name;
    private int type;
    /**
     * Every game received so far across all pages; it is never cleared, so each page adds to it.
     */
    private ArrayList<GameBean> gameBeen = new ArrayList<>();

    @Override
    public void initview() {
        setContentView(R.layout.act_game_all_detial);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        type_id = getIntent().getStringExtra("type_id");
        type_name = getIntent().getStringExtra("type_name");
        // -1 when the extra is missing; any value other than 0 is handled as the phone-game kind
        // by the click handler, the nature parameter and the list update.
        type = getIntent().getIntExtra("type",-1);
        tvTitle.setText(type_name);
        initSpringViewStyle();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GameAllDetailActivity.this, GameDetailActivity.class);
                intent.putExtra("type", 1);
                // The id is read from the adapter filled for this kind, at the tapped position,
                // and game_type tells GameDetailActivity which kind it is.
                if (type == 0){
                    intent.putExtra("game_type", 0);
                    intent.putExtra("game_id", h5Adapter.getData().get(position).getId());
                }
                else{
                    intent.putExtra("game_type", 1);
                    intent.putExtra("game_id", phoneAdapter.getData().get(position).getId());
                }
                startActivity(intent);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("game_type_id", type_id);
        // Kind 0 maps to nature "2" and every other kind to "1".
        map.put("nature", type == 0 ? "2" : "1");
        getGamelist(map);
    }

    private void initSpringViewStyle() {
        // Only 0 and 1 attach an adapter; for any other type, including the -1 default, the grid
        // gets none.
        if (type == 0)
            gridView.setAdapter(h5Adapter);
        else if(type == 1)
            gridView.setAdapter(phoneAdapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Advanced before the request and stepped back in _onError if it fails.
                limit += 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("game_type_id",type_id);
                map.put("nature", type == 0 ? "2" : "1");
                map.put("p", "" + limit);
                getGamelist(map);
            }
        });
        springView.setFooter(new DefaultFooter(this));
    }

    private void getGamelist(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<GameBean>>> mobile = httpApi.movieService.getGamelist(map);
        httpApi.toSubscribe(mobile, new ProgressSubscriber<ArrayList<GameBean>>(this) {
            @Override
            protected void _onNext(ArrayList<GameBean> games) {
                // Called on both success and error so that the SpringView's loading state ends
                // either way.
                springView.onFinishFreshAndLoad();
               gameBeen.addAll(games);
                // The adapter receives the full accumulated list, not just the new page.
                if (type == 0)
                    h5Adapter.setData(gameBeen);
                else
                    phoneAdapter.setData(gameBeen);
            }

            @Override
            protected void _onError(String msg) {
                springView.onFinishFreshAndLoad();
                // Only load-more maps carry p, so a failed first page leaves limit at 1; a failed
                // page 3 puts limit back to 2, and the next pull asks for page 3 again.
                if (map.containsKey("p"))
                    limit -= 1;
                XLog.e("全部游戏错误信息：" + msg);
            }
        }, "allgame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
