/*
 * Runs a goods search screen. Typing switches between a panel of search history and recommendation
 * chips and a paged result list. Submitting a query from the keyboard or from a chip saves it to
 * history and fetches matching goods. initview binds the views, loads the recommendations and
 * history, and wires the text watcher, the editor action and the pull-up load-more. search starts
 * a new query, and getShopList appends each response to the shared list behind the adapter.
 * Load-more reuses the stored query zi and sends the incremented limit as the page, so input, zi,
 * limit and list are state shared by all these callbacks.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.SearchMoreGoodsAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GoodBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.SearchHistoryBean;
import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description 搜索商品
 */

public class ShopSearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.imgReturn)
    ImageView imgReturn;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.etShuRu)
    EditText etShuRu;
    @BindView(R.id.et_qingkong)
    ImageView etQingkong;
    @BindView(R.id.img_huanyipi)
    ImageView imgHuanyipi;
    @BindView(R.id.huanyipi)
    AutoLinearLayout huanyipi;
    @BindView(R.id.fl_hot)
    FlexboxLayout flHot;
    @BindView(R.id.qingkong)
    AutoLinearLayout qingkong;
    @BindView(R.id.fl_history)
    FlexboxLayout flHistory;
    @BindView(R.id.linear_lishi)
    AutoLinearLayout linearLishi;
    @BindView(R.id.layout_error)
    AutoLinearLayout layoutError;
    @BindView(R.id.sreach_spring)
    SpringView sreachSpring;
    @BindView(R.id.sreach_success_layout)
    AutoLinearLayout sreachSuccessLayout;
    @BindView(R.id.listview)
    ListView listview;
    private String input;//输入的内容
    /**
     * Page counter for load-more. It starts at 1 and is reset by the clear button and by each new
     * search.
     */
    public int limit = 1;
    /**
     * Results gathered across pages. The adapter is given this same list, and item clicks index
     * into it by position, so it must stay in step with what the list view shows.
     */
    ArrayList<ShopBean> list = new ArrayList<>();
    private SearchMoreGoodsAdapter searchMoreGoodsAdapter;
    /**
     * The last submitted query, which is what load-more searches for.
     */
    private String zi = "";

    @Override
    public void initview() {
        // ButterKnife.bind must follow setContentView, because it looks up the bound views in the
        // inflated layout; every bound field is null until it runs.
        setContentView(R.layout.activity_shop_search);
        ButterKnife.bind(this);
        searchMoreGoodsAdapter = new SearchMoreGoodsAdapter(this);
        listview.setAdapter(searchMoreGoodsAdapter);
        // Positions from the list view map straight onto list, whose element id is passed to the
        // detail screen under the key "id".
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(ShopSearchActivity.this, GoodsDetActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });

        // Fills the recommendation chips with nine goods and then the history chips from storage,
        // before any listener on the edit box is attached.
        GetSearchHot("9");
        setSreachText();
        etShuRu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Any non-empty text shows the results panel, even before a search is made. Empty
            // text, including the clear button's setText(""), brings back the history panel and
            // hides imgReturn.
            @Override
            public void afterTextChanged(Editable s) {
                // input is set in both branches below.

                if (!s.toString().equals("")) {
                    etQingkong.setVisibility(View.VISIBLE);
                    linearLishi.setVisibility(View.GONE);

                    sreachSuccessLayout.setVisibility(View.VISIBLE);
                    layoutError.setVisibility(View.GONE);
                    input = etShuRu.getText().toString();
                } else {
                    etQingkong.setVisibility(View.GONE);
                    linearLishi.setVisibility(View.VISIBLE);

                    sreachSuccessLayout.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                    imgReturn.setVisibility(View.GONE);
                    input = "";
                }

            }
        });
        etShuRu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isOk = false;
                // IME search actions usually arrive with a null event. A hardware Enter arrives as
                // key-down then key-up; the key-up is consumed here, so the query is searched
                // once, on key-down.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Blank input is not consumed (the method returns false), so nothing is
                    // searched or added to history.
                    if (input != null && !input.equals("")) {
                        // A query typed twice gives two chips; neither this line nor search checks
                        // for duplicates.
                        flHistory.addView(SetHistoryText(input));
                        search(input);
                        isOk = true;
                    }
                }
                return isOk;
            }
        });

        sreachSpring.setType(SpringView.Type.FOLLOW);
        sreachSpring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // limit is raised before the request so the next page is asked for. For example,
                // after a search sets limit to 1, the first pull sends p=2. zi is used rather than
                // input, so edits made after submitting do not change what is paged. A failed
                // request rolls limit back in _onError.
                limit++;
                HashMap<String, String> map = new HashMap<>();
                map.put("good_name", zi);
                map.put("p", limit + "");
                getShopList(map);
            }
        });
        sreachSpring.setFooter(new DefaultFooter(this));
    }

    /**
     * Builds a tappable chip for a recommended good. Tapping fills the box, adds a history chip
     * and searches the name; id is only written to the log.
     */
    private TextView SetHotText(final String text, final String id) {
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackground(getResources().getDrawable(R.drawable.textview_btn));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText runs the text watcher synchronously, so input already equals text when
                // the history chip below is built.
                etShuRu.setText(text);
                flHistory.addView(SetHistoryText(input));
                Log.e("搜索热门推荐点击了", text + ",id是" + id);
                search(text);

            }
        });
        int l = Util.dpToPixel(this, 5);
        int tb = Util.dpToPixel(this, 10);
        // setPaddingRelative takes start, top, end, bottom, giving 10dp on each side and 5dp above
        // and below. The margins of 10 below are raw pixels, not dp.
        ViewCompat.setPaddingRelative(tv, tb, l, tb, l);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    /**
     * Uses the same styling as SetHotText. Tapping a history chip searches it again and appends
     * one more history chip for it.
     */
    private TextView SetHistoryText(final String text) {
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackground(getResources().getDrawable(R.drawable.textview_btn));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etShuRu.setText(text);
                flHistory.addView(SetHistoryText(input));
                Log.e("搜索热门推荐点击了", text);
                search(text);
            }
        });
        int l = Util.dpToPixel(this, 5);
        int tb = Util.dpToPixel(this, 10);
        ViewCompat.setPaddingRelative(tv, tb, l, tb, l);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    /**
     * The binding class routes clicks on all six ids here. imgSearch has no action of its own;
     * searching starts from the keyboard instead.
     */
    @Override
    @OnClick({R.id.tvCancle, R.id.imgReturn, R.id.et_qingkong, R.id.qingkong, R.id.huanyipi, R.id.imgSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                break;
            case R.id.imgReturn:
                sreachSuccessLayout.setVisibility(View.VISIBLE);
                imgReturn.setVisibility(View.GONE);
                break;
            // Clearing the text fires the watcher, which shows history and hides results. Paging
            // then starts again at 1 and the adapter is emptied.
            case R.id.et_qingkong:
                etShuRu.setText("");
                limit = 1;
                list.clear();
                searchMoreGoodsAdapter.setData(list);
                break;
            case R.id.huanyipi:
                Util.rotateAndRotate(imgHuanyipi);
                // GetSearchHot removes the old chips before adding new ones, so each press
                // replaces the set of recommendations.
                GetSearchHot("9");
                break;
            case R.id.qingkong:
                // Clears stored data through Util.ClearData, then setSreachText rebuilds the
                // history panel from whatever storage still returns.
                Util.ClearData();
                setSreachText();
                break;
            case R.id.imgSearch:
                break;
            default:
                break;
        }
    }


    /**
     * 推荐商品列表
     *
     * @param num
     */
    private void GetSearchHot(String num) {

        HttpApi instance = HttpApi.getInstance();
        // num goes straight to getTuiJian; every caller here passes "9".
        Observable<HttpResult<ArrayList<GoodBean>>> observable = instance.movieService.getTuiJian(num);
        instance.toSubscribe(observable, new ProgressSubscriber<ArrayList<GoodBean>>(this) {
            @Override
            protected void _onNext(ArrayList<GoodBean> goodTrolleyBeans) {
                // A null or empty reply hides the recommendation panel. Otherwise the previous
                // chips are removed, then one chip is added per good, in reply order.
                if (goodTrolleyBeans != null && goodTrolleyBeans.size() != 0) {
                    flHot.setVisibility(View.VISIBLE);
                    flHot.removeAllViews();
                    for (int i = 0; i < goodTrolleyBeans.size(); i++) {
                        flHot.addView(SetHotText(goodTrolleyBeans.get(i).getGood_name(), goodTrolleyBeans.get(i).getId()));
                    }

                } else
                    flHot.setVisibility(View.GONE);
            }

            @Override
            protected void _onError(String message) {
                // On failure the current chips stay as they are; the error is only logged.
                XLog.e("随机热门错误信息：" + message);
            }
        }, "huanyipi", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    public void setSreachText() {
        // Only entries with type 2, the type that search writes, become chips, in stored order. A
        // null or empty history removes every chip. Otherwise chips are appended after the ones
        // already shown.
        List<SearchHistoryBean> searchHistory = Util.getSearchHistory();
        if (searchHistory == null || searchHistory.size() == 0) {
            flHistory.removeAllViews();
        } else {
            for (int i = 0; i < searchHistory.size(); i++) {
                SearchHistoryBean searchHistoryBean = searchHistory.get(i);
                if (searchHistoryBean.type == 2)
                    flHistory.addView(SetHistoryText(searchHistoryBean.text));
            }
        }
    }

    /**
     * Saves the query in the history and searches it from the first page.
     */
    private void search(String text) {
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.text = text;
        searchHistoryBean.type = 2;
        Util.setSearchHistory(searchHistoryBean);
        // zi keeps the query for load-more. Resetting limit and clearing list makes the first
        // response replace earlier results. This request sends no p, so the first page is whatever
        // the server returns without one.
        zi = text;
        limit = 1;
        list.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("good_name", text);
        getShopList(map);
    }

    /**
     * Serves both a new search (map without p) and load-more (map with p). The error handler uses
     * the presence of p to tell the two apart.
     */
    private void getShopList(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ShopBean>>> observable = instance.movieService.getShopList(map);
        instance.toSubscribe(observable, new ProgressSubscriber<ArrayList<ShopBean>>(this) {
            @Override
            protected void _onNext(ArrayList<ShopBean> shopBeans) {
                // The spring view's loading state is ended first, on success and on failure alike,
                // so the footer never stays in its loading state.
                sreachSpring.onFinishFreshAndLoad();
                // There are three outcomes. A non-empty page is appended and shown. An empty page
                // after earlier results shows a toast that the end has been reached. An empty
                // first page shows the error layout.
                if (shopBeans != null && shopBeans.size() > 0) {
                    sreachSuccessLayout.setVisibility(View.VISIBLE);
                    layoutError.setVisibility(View.GONE);
                    list.addAll(shopBeans);
                    searchMoreGoodsAdapter.setData(list);
                } else if (list.size() > 0) {
                    Util.TS("已经到底了~");
                } else {
                    sreachSuccessLayout.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);

                }
            }

            @Override
            protected void _onError(String message) {
                sreachSpring.onFinishFreshAndLoad();
                XLog.e("商品列表错误信息：" + message);
                // A failed load-more undoes the limit increment, so the next pull asks for the
                // same page again, and keeps the results already shown. A failed new search shows
                // the error layout.
                if (map.containsKey("p")) {
                    limit--;
                    return;
                }

                sreachSuccessLayout.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);

            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

}
