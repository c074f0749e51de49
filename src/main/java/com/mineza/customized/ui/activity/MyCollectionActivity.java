/*
 * Shows the signed-in user's collected items in a paged list and lets the user select items in an
 * edit mode and remove them. initview sends the first request, and each pull-up sends the next
 * page number through getCollectList. getCollectList appends every non-empty page to listw and
 * hands the whole list to the adapter. getCollectGame sends the selected ids and, on success,
 * clears listw, resets limit to 1 and reloads from the first request. The click handler, both
 * request callbacks and the scroll listener share listw, limit and bianji.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MyCollectAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShouCangBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_wancheng)
    AutoRelativeLayout btnWancheng;
    @BindView(R.id.check_quanxuan)
    CheckBox checkQuanxuan;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.layout_dibu)
    AutoLinearLayout layoutDibu;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout_you)
    AutoRelativeLayout layoutYou;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.springview)
    SpringView springview;
    private MyCollectAdapter myCollectAdapter;

    /**
     * Both colours are read from application resources when the activity object is constructed,
     * before initview runs; they colour the edit label in its two states.
     */
    public int red = x.app().getResources().getColor(R.color.red);
    public int hui = x.app().getResources().getColor(R.color.zi_sharehei);

    /**
     * True while the bottom bar is hidden; the next tap on btn_wancheng enters edit mode and sets
     * it to false.
     */
    private boolean bianji = true;
    /**
     * The initial request sends no "p" key, so the first pull-up sends p=2, the second p=3, and so
     * on.
     */
    public int limit = 1;// 第一页 加载

    @Override
    public void initview() {
        setContentView(R.layout.act_collection);
        ButterKnife.bind(this);

        myCollectAdapter = new MyCollectAdapter();
        list.setAdapter(myCollectAdapter);
        // The select-all box passes its checked state to the adapter's xuanzhong in both
        // directions, so unchecking it also reaches the adapter.
        checkQuanxuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    myCollectAdapter.xuanzhong(true);
                }else {
                    myCollectAdapter.xuanzhong(false);
                }
            }
        });
        springview.setType(SpringView.Type.FOLLOW);
        //listener
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The counter moves on before the request and is stepped back if the request fails;
                // an empty page leaves it advanced.
                limit = limit + 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("token", Util.getLoginUser().token);
                map.put("p", limit + "");
                getCollectList(map);
            }
        });

        // The footer supplies the pull-up area whose release calls onLoadmore above.
        springview.setFooter(new DefaultFooter(this));

        // This first request carries only the token, so its _onError never steps limit back.
        HashMap<String,String> mapa = new HashMap<>();
        mapa.put("token",Util.getLoginUser().token);
        getCollectList(mapa);
    }

    @OnClick({R.id.btn_back, R.id.btn_wancheng, R.id.tv_quxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            // Toggles edit mode: the bottom bar, the label text and colour, and the adapter's
            // xianshi flag change together, and bianji records which branch the next tap takes.
            case R.id.btn_wancheng:
                if(bianji){
                    layoutDibu.setVisibility(View.VISIBLE);
                    tvWancheng.setText("完成");
                    tvWancheng.setTextColor(red);
                    myCollectAdapter.xianshi(true);
                    bianji=false;
                }else {
                    layoutDibu.setVisibility(View.GONE);
                    tvWancheng.setText("编辑");
                    tvWancheng.setTextColor(hui);
                    myCollectAdapter.xianshi(false);
                    bianji=true;
                }
                break;
            case R.id.tv_quxiao:
                // When the adapter returns an empty string, nothing is selected, a message is
                // shown and no request is sent.
                String xuanZhong = myCollectAdapter.getXuanZhong();
                if (xuanZhong.equals("")) {
                    Util.TS("未选中游戏");
                } else {
                    // Edit mode is left before the request is sent, with the same four steps as
                    // the leaving branch of btn_wancheng.
                    layoutDibu.setVisibility(View.GONE);
                    tvWancheng.setText("编辑");
                    tvWancheng.setTextColor(hui);
                    myCollectAdapter.xianshi(false);
                    bianji=true;
                    // The selected ids go out as game_id with status "2" and the login token.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id", xuanZhong);
                    map.put("status", "2");
                    map.put("token", Util.getLoginUser().token);
                    getCollectGame(map);
                }

                break;
        }
    }

    /**
     * 获取收藏列表
     */
    private void getCollectList(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ShouCangBean>>> collectList = instance.movieService.getCollectList(map);
        instance.toSubscribe(collectList, new ProgressSubscriber<ArrayList<ShouCangBean>>(this) {
            @Override
            protected void _onNext(ArrayList<ShouCangBean> abuot) {
                // Called on success and on error alike, so the footer is released whatever the
                // outcome.
                springview.onFinishFreshAndLoad();
                // Three cases: a non-empty page is appended; an empty page while rows are listed
                // means the end was reached; an empty first result shows the empty-state layout.
                // Example: with 20 rows listed and limit at 3, an empty page shows the end message
                // and the next pull-up asks for p=4.
                if (abuot != null && abuot.size() > 0) {
                    listw.addAll(abuot);
                    // The same listw is passed each time, so the adapter always receives every row
                    // loaded so far.
                    myCollectAdapter.setData(listw);
                } else if(listw.size()>0) {
                    Util.TS("已经到底了~");
                }else {
                    layoutWu.setVisibility(View.VISIBLE);
                    layoutYou.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的收藏错误信息："+message);
                springview.onFinishFreshAndLoad();
                // Only load-more requests carry "p", so only they roll the counter back. Example:
                // limit goes from 3 to 4, the request fails, limit returns to 3 and the next
                // pull-up asks for p=4 again.
                if (map.containsKey("p")) {
                    limit = limit - 1;
                }
                // A load error switches to the empty-state layout only when no rows are listed.
                if (listw.size() == 0) {
                    layoutWu.setVisibility(View.VISIBLE);
                    layoutYou.setVisibility(View.GONE);
                }
            }
        }, "pib", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }

    /**
     * 删除游戏
     */
    private void getCollectGame(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> topMovie = instance.movieService.getCollectGame(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {
                // Clearing first keeps the reloaded first page from being appended after the old
                // rows; limit=1 makes the next pull-up ask for p=2.
                listw.clear();
                limit = 1;
                HashMap<String,String> mapa = new HashMap<>();
                mapa.put("token",Util.getLoginUser().token);
                getCollectList(mapa);
            }

            @Override
            protected void _onError(String message) {
                // On failure the list and page counter stay as they were, while edit mode has
                // already been left.
                XLog.e("热门游戏错误信息：" + message);
            }
        }, "shoucang", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Rows from every page loaded so far; both request callbacks read and change it.
     */
    ArrayList<ShouCangBean> listw = new ArrayList<>();
}
