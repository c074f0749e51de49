/*
 * Drives a search screen with three result kinds: games, gift packs and news articles. Typing in
 * etShuRu fires a throttled getGameFind request, and its SreachBean fills three short summary
 * lists. Tapping a "more" row switches to one paged list backed by lista, listgift or listnews,
 * with i choosing the category and limit the page for pull-up loading. Hot-search chips come from
 * GetSearchHot and history chips from Util's stored history; tapping either puts its text into the
 * input, which runs the same search through the text watcher. Each request goes through
 * HttpApi.toSubscribe with a ProgressSubscriber whose callbacks update the views.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.SearchGameAdapter;
import com.mineza.customized.adapter.SearchGiftAdapter;
import com.mineza.customized.adapter.SearchMoreGameAdapter;
import com.mineza.customized.adapter.SearchMoreGiftAdapter;
import com.mineza.customized.adapter.SearchMoreNewsAdapter;
import com.mineza.customized.adapter.SearchNewsAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.SearchGameBean;
import com.mineza.customized.enity.SearchGiftBean;
import com.mineza.customized.enity.SearchHistoryBean;
import com.mineza.customized.enity.SearchNewsBean;
import com.mineza.customized.enity.SreachBean;
import com.mineza.customized.enity.SreachGameBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.etShuRu)
    EditText etShuRu;
    @BindView(R.id.fl_hot)
    FlexboxLayout flHot;
    @BindView(R.id.fl_history)
    FlexboxLayout flHistory;
    @BindView(R.id.img_huanyipi)
    ImageView imgHuanyipi;
    @BindView(R.id.huanyipi)
    AutoLinearLayout huanyipi;
    @BindView(R.id.layout_success)
    ScrollView layoutSuccess;
    @BindView(R.id.layout_error)
    AutoLinearLayout layoutError;
    @BindView(R.id.qingkong)
    AutoLinearLayout qingkong;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.layout_more)
    AutoLinearLayout layoutMore;
    @BindView(R.id.imgReturn)
    ImageView imgReturn;
    @BindView(R.id.et_qingkong)
    ImageView etQingkong;
    @BindView(R.id.linear_lishi)
    AutoLinearLayout linearLishi;
    @BindView(R.id.list_game)
    ListView listGame;
    @BindView(R.id.list_gift)
    ListView listGift;
    @BindView(R.id.list_news)
    ListView listNews;
    /**
     * Latest summary result from getGameFind. The three summary list click listeners index into
     * it, so it must hold the same data the summary adapters were given; it stays null until the
     * first successful search.
     */
    private SreachBean sreachBean;
    @BindView(R.id.more_game)
    AutoRelativeLayout moreGame;
    @BindView(R.id.more_gift)
    AutoRelativeLayout moreGift;
    @BindView(R.id.more_news)
    AutoRelativeLayout moreNews;
    @BindView(R.id.list_more)
    ListView listMore;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.list_spring)
    SpringView listSpring;
    private SearchGameBean searchGameBean=new SearchGameBean();
    private SearchGiftBean searchGiftBean=new SearchGiftBean();
    private SearchNewsBean searchNewsBean=new SearchNewsBean();
    private SearchGameAdapter searchGameAdapter=new SearchGameAdapter(this);
    private SearchGiftAdapter searchGiftAdapter=new SearchGiftAdapter(this);
    private SearchNewsAdapter searchNewsAdapter=new SearchNewsAdapter(this);
    private SearchMoreGameAdapter searchMoreGameAdapter=new SearchMoreGameAdapter(this);
    private SearchMoreGiftAdapter searchMoreGiftAdapter=new SearchMoreGiftAdapter(this);
    private SearchMoreNewsAdapter searchMoreNewsAdapter=new SearchMoreNewsAdapter(this);
    List<String> listHot= new ArrayList<>();//热门搜索列表
    /**
     * Rows of the "more games" list gathered across pages. It is cleared when that view is opened
     * or the input is cleared, and the listMore click listener reads it so positions match the
     * adapter data; listgift and listnews play the same role for gifts and news.
     */
    ArrayList<SreachBean.GameBean> lista=new ArrayList<>();
    ArrayList<SreachBean.GiftBean> listgift=new ArrayList<>();
    List<SreachBean.ArticleBean> listnews=new ArrayList<>();
    private String input="";//记录用户输入的值
    private long exitTime;//设置输入间隔为只有0.5秒才能查找
    private int limit=1;//设置更多页面的limit参数
    public int i;//设置更多页面搜索的具体类型，1为游戏，2为礼包，3为资讯
    @Override
    public void initview() {
        XStatusBar.setTranslucent(this);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        Util.initActionBarPosition(this, tou);
        //游戏跳转点击实现
        listGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from sreachBean rather than the adapter, relying on getGameFind having
                // given the adapter sreachBean.getGame(), so the position lines up.
                List<SreachBean.GameBean> game = sreachBean.getGame();
                SreachBean.GameBean gameBean = game.get(position);
                Intent intent=new Intent(SearchActivity.this,GameDetailActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("game_id",gameBean.getId());
                // A nature of "1" maps to game_type 1 and every other value maps to 0.
                if (gameBean.getNature().equals("1")){
                    intent.putExtra("game_type",1);
                }else {
                    intent.putExtra("game_type",0);
                }
                startActivity(intent);
            }
        });
        //礼包跳转点击实现
        listGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<SreachBean.GiftBean> gift = sreachBean.getGift();
                Intent intent =new Intent(SearchActivity.this,GiftDetActivity.class);
                intent.putExtra("giftid",gift.get(position).getId());
                startActivity(intent);
            }
        });
        //资讯跳转点击实现
        listNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<SreachBean.ArticleBean> article = sreachBean.getArticle();
                Intent intent=new Intent(SearchActivity.this,NewsDetailActivity.class);
                intent.putExtra("URL",article.get(position).getUrl());
                intent.putExtra("ID",article.get(position).getId());
                startActivity(intent);
            }
        });
        //获取热门搜索
        GetSearchHot();
        //设置搜索历史界面
        setSreachText();
        // Only afterTextChanged does work, and it runs after every edit, including programmatic
        // setText calls from chips and from the clear button.
        etShuRu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text searches at most once per 500 ms, and edits inside the window are
                // dropped rather than delayed. exitTime starts at 0, so the first edit always
                // passes. After a search at t=1000, an edit at 1300 is skipped (300 ≤ 500) and one
                // at 1600 runs (600 > 500).
                if (!s.toString().equals("")){
                    input = etShuRu.getText().toString();//获取搜索内容
                    if(System.currentTimeMillis()-exitTime>500){//如果距离上次搜索大于0.5秒就执行搜索;
                        etQingkong.setVisibility(View.VISIBLE);
                        linearLishi.setVisibility(View.GONE);
                        if (s.toString().length()>=input.length()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("game_name", input);
                            map.put("row", "5");
                            getGameFind(map);
                        }
                        exitTime=System.currentTimeMillis();//将获取到的毫秒值设置上一次搜索大的值
                    }
                }else{
                    // Empty text is the reset path: keyboard hidden, history shown, every result
                    // panel hidden and input emptied, which also blocks the search-key action
                    // below.
                    KeyboardUtils.hideSoftInput(SearchActivity.this);//隐藏虚拟键盘
                    etQingkong.setVisibility(View.GONE);
                    linearLishi.setVisibility(View.VISIBLE);
                    layoutSuccess.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                    layoutMore.setVisibility(View.GONE);
                    imgReturn.setVisibility(View.GONE);
                    input="";
                }
            }

        });
        //输入完成后的点击搜索
        etShuRu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts on the IME search action or an Enter key, and only while input holds a
                // non-empty term.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        && !input.equals("")) {
                    // A hardware Enter arrives as a down event and then an up event; the up event
                    // is consumed without work, so history and the request happen once per press.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    //添加搜索历史记录
                    flHistory.addView(SetHistoryText(input));
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.text = input;
                    Util.setSearchHistory(searchHistoryBean);
                    Map<String, String> map = new HashMap<>();
                    map.put("game_name", input);
                    map.put("row", "5");
                    getGameFind(map);
                    return true;
                }
                return false;
            }
        });
        //列表跟随实现
        listSpring.setType(SpringView.Type.FOLLOW);
        //加载监听，可选
        listSpring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }
            @Override
            public void onLoadmore() {

                // The page counter moves forward before the request, and the fetch methods' error
                // paths step it back when the map carries "p", so a failed page is asked for
                // again. Example: limit 2, pull sends p=3, failure restores 2, and the next pull
                // sends p=3 again.
                limit=limit+1;
                    // i picks the endpoint and its name key (game_name, giftbag_name or title).
                    // While i is still 0 no request is made, yet limit has grown; it is reset to 1
                    // when a more row is opened.
                    switch (i){
                        case 1:
                            Map<String, String> map = new HashMap<>();
                            map.put("game_name", input);
                            map.put("p",limit+"");
                            getGamelist(map);
                            break;
                        case 2:
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("giftbag_name", input);
                            map1.put("p",limit+"");
                            getGiftlist(map1);
                            break;
                        case 3:
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("title", input);
                            map2.put("p",limit+"");
                            getInformation(map2);
                            break;
                        default:
                            break;

                }

            }
        });
        //设置底部加载样式
        listSpring.setFooter(new DefaultFooter(this));
    }
    /**
     * Builds a hot-search chip for a FlexboxLayout: a wrap-content TextView with 10 dp horizontal
     * and 5 dp vertical padding. The id is only written to the log.
     */
    private TextView SetHotText(final String text, final String id) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackground(getResources().getDrawable(R.drawable.textview_btn));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText runs the text watcher synchronously, which copies the text into input
                // and may start a search, so input already equals text on the next line.
                etShuRu.setText(text);
                flHistory.addView(SetHistoryText(input));
                Log.e("搜索热门推荐点击了",text+",id是"+id);
                SearchHistoryBean searchHistoryBean=new SearchHistoryBean();
                searchHistoryBean.text=text;
               Util.setSearchHistory(searchHistoryBean);
            }
        });
        // dpToPixel makes the padding scale with screen density, while setMargins below takes raw
        // pixels.
        int paddingVertical = Util.dpToPixel(this, 5);
        int paddingHorizontal = Util.dpToPixel(this, 10);
        ViewCompat.setPaddingRelative(textView, paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(10,10,10,10);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
    /**
     * Same chip layout for history entries. A tap refills the input, which searches through the
     * watcher, and stores the term in history again without adding a new chip.
     */
    private TextView SetHistoryText(final String text) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackground(getResources().getDrawable(R.drawable.textview_btn));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etShuRu.setText(text);
                Log.e("搜索热门推荐点击了",text);
                SearchHistoryBean searchHistoryBean=new SearchHistoryBean();
                searchHistoryBean.text=text;
                Util.setSearchHistory(searchHistoryBean);
            }
        });
        int paddingVertical = Util.dpToPixel(this, 5);
        int paddingHorizontal = Util.dpToPixel(this, 10);
        ViewCompat.setPaddingRelative(textView, paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(10,10,10,10);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
    @Override
    @OnClick({R.id.tvCancle,R.id.imgReturn,R.id.et_qingkong, R.id.huanyipi,  R.id.qingkong,R.id.more_gift, R.id.more_game,R.id.more_news,
            R.id.imgSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                break;
            case R.id.imgReturn:
                // Leaves the paged view and shows the summary results again; the paged list keeps
                // its rows until a more row is opened again.
                layoutSuccess.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.GONE);
                imgReturn.setVisibility(View.GONE);
                break;
            //清除输入框内容
            case R.id.et_qingkong:
                // Emptying the field runs the watcher's reset branch; the three paged lists are
                // then cleared so a later paged view starts empty.
                etShuRu.setText("");
                lista.clear();
                listgift.clear();
                listnews.clear();
                break;
            //获取热门搜索接口
            case R.id.huanyipi:
                GetSearchHot();
                break;

            //清除搜索历史
            case R.id.qingkong:
                // After the stored history is cleared, setSreachText finds an empty list and
                // removes every history chip.
                Util.ClearData();
                setSreachText();
                break;
            //更多礼包
            case R.id.more_gift:
                // Each more case sets i for load-more, clears that category's list and resets
                // limit to 1 before the first request. That request carries no "p", so its error
                // path leaves limit alone.
                i = 2;
                listgift.clear();
                limit=1;
                layoutSuccess.setVisibility(View.GONE);
                layoutMore.setVisibility(View.VISIBLE);
                // Adapter and click listener are replaced on each open, so listMore clicks index
                // the list of the category shown.
                listMore.setAdapter(searchMoreGiftAdapter);
                //礼包跳转点击实现
                listMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SreachBean.GiftBean giftBean = listgift.get(position);
                        Intent intent =new Intent(SearchActivity.this,GiftDetActivity.class);
                        intent.putExtra("giftid",giftBean.getId());
                        startActivity(intent);
                    }
                });
                imgReturn.setVisibility(View.VISIBLE);
                moreTv.setText("礼包");
                Map<String, String> map1 = new HashMap<>();
                map1.put("giftbag_name", input);
                getGiftlist(map1);
                break;
            case R.id.more_game:
                i=1;
                lista.clear();
                limit=1;
                layoutSuccess.setVisibility(View.GONE);
                layoutMore.setVisibility(View.VISIBLE);
                listMore.setAdapter(searchMoreGameAdapter);
                //游戏跳转点击实现
                listMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SreachBean.GameBean gameBean = lista.get(position);
                        Intent intent=new Intent(SearchActivity.this,GameDetailActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("game_id",gameBean.getId());
                        if (gameBean.getNature().equals("1")){
                            intent.putExtra("game_type",1);
                        }else {
                            intent.putExtra("game_type",0);
                        }
                        startActivity(intent);
                    }
                });
                imgReturn.setVisibility(View.VISIBLE);
                moreTv.setText("游戏");
                Map<String, String> map = new HashMap<>();
                map.put("game_name", input);
                getGamelist(map);
                break;
            //更多资讯
            case R.id.more_news:
                i=3;
                listnews.clear();
                limit=1;
                layoutSuccess.setVisibility(View.GONE);
                layoutMore.setVisibility(View.VISIBLE);
                listMore.setAdapter(searchMoreNewsAdapter);
                listMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SreachBean.ArticleBean articleBean = listnews.get(position);
                        Intent intent=new Intent(SearchActivity.this,NewsDetailActivity.class);
                        intent.putExtra("URL",articleBean.getUrl());
                        intent.putExtra("ID",articleBean.getId());
                        startActivity(intent);
                    }
                });
                imgReturn.setVisibility(View.VISIBLE);
                moreTv.setText("资讯");
                Map<String, String> map2 = new HashMap<>();
                map2.put("title", input);
                getInformation(map2);
                break;
        }
    }

    /**
     * Fetches hot games and rebuilds flHot; the huanyipi row calls it again to get another batch.
     */
    private void GetSearchHot(){
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<List<SreachGameBean>>> observable =api.movieService.getHotGame();
        api.toSubscribe(observable, new ProgressSubscriber<List<SreachGameBean>>(this) {
            @Override
            protected void _onNext(List<SreachGameBean> abuot) {
               // A null or empty response hides the hot area. Otherwise old chips are removed
               // first, so repeated calls replace chips rather than append them.
               if (abuot==null||abuot.size()==0){
                   flHot.setVisibility(View.GONE);
               }else {

                   flHot.setVisibility(View.VISIBLE);
                   flHot.removeAllViews();
                   for (int i = 0; i <abuot.size() ; i++) {
                       flHot.addView(SetHotText(abuot.get(i).getGame_name(), abuot.get(i).getId()));
                   }
               }
            }

            @Override
            protected void _onError(String message) {
                // A failure is only logged, and the chips already shown stay.
                XLog.e("随机热门错误信息：" + message);
            }
        }, "huanyipi", ActivityLifeCycleEvent.DESTROY, lifecycleSubject,false,true );
    }
    /**
     * Summary search whose response sets sreachBean, fills the three summary lists and picks the
     * success or error panel.
     */
    private void getGameFind(Map<String, String> map){
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<SreachBean>> observable =api.movieService.getGameFind(map);
        api.toSubscribe(observable, new ProgressSubscriber<SreachBean>() {
            @Override
            protected void _onNext(SreachBean abuot) {
                // Stored before the adapters are filled, so the summary click listeners read the
                // same lists that are shown.
                sreachBean = abuot;
                layoutSuccess.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
                // A section is visible only when its list is non-null and non-empty.
                listGame.setVisibility(abuot.getGame() != null && abuot.getGame().size() > 0 ? View.VISIBLE : View.GONE);
                listGift.setVisibility(abuot.getGift() != null && abuot.getGift().size() > 0 ? View.VISIBLE : View.GONE);
                listNews.setVisibility(abuot.getArticle() != null && abuot.getArticle().size() > 0 ? View.VISIBLE : View.GONE);
                if (abuot.getGame()!=null&&abuot.getGame().size()>0) {
                    searchGameAdapter.setData(abuot.getGame());
                    listGame.setAdapter(searchGameAdapter);
                    // The height is computed from the adapter's rows, so it must follow setData
                    // and setAdapter. An empty section keeps its previous adapter but stays
                    // hidden.
                    Util.calculateListViewHeight(listGame);
                }
                if (abuot.getGift()!=null&&abuot.getGift().size()>0) {
                    searchGiftAdapter.setData(abuot.getGift());
                    listGift.setAdapter(searchGiftAdapter);
                    Util.calculateListViewHeight(listGift);
                }
                if (abuot.getArticle()!=null&&abuot.getArticle().size()>0) {
                    searchNewsAdapter.setData(abuot.getArticle());
                    listNews.setAdapter(searchNewsAdapter);
                    Util.calculateListViewHeight(listNews);
                }
                // With all three sections null or empty, the error panel replaces the results, for
                // example for a term that matches no game, gift or article.
                if ((abuot.getGame()==null||abuot.getGame().size()==0)
                        &&(abuot.getArticle()==null||abuot.getArticle().size()==0)
                        &&(abuot.getGift()==null||abuot.getGift().size()==0)){
                    layoutSuccess.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
            }
            @Override
            protected void _onError(String message) {
                XLog.e("游戏搜索错误信息：" + message);
                // A failed request shows the same error panel as an empty result.
                layoutSuccess.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }, "huanyipi", ActivityLifeCycleEvent.DESTROY, lifecycleSubject,false,true );
    }
    /**
     * Adds a chip for each stored entry whose type is not 2. Chips already present are removed
     * only when the stored history is null or empty; otherwise new chips are appended after them.
     */
    public void setSreachText(){
        List<SearchHistoryBean> searchHistory = Util.getSearchHistory();
        if (searchHistory!=null&&searchHistory.size()!=0){
            for (int i = 0; i < searchHistory.size(); i++) {
                SearchHistoryBean searchHistoryBean = searchHistory.get(i);
                if (searchHistoryBean.type!=2){
                    String text = searchHistoryBean.text;
                    flHistory.addView(SetHistoryText(text));
                }

            }
        }else {
            flHistory.removeAllViews();
        }
    }
    /**
     * Loads one page for the paged game view; the map holds game_name and, on load-more, p.
     */
    private void getGamelist(final Map<String, String> map){
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<List<SreachBean.GameBean>>> observable =api.movieService.getSearchGamelist(map);
        api.toSubscribe(observable, new ProgressSubscriber<ArrayList<SreachBean.GameBean>>(this) {
            @Override
            protected void _onNext(ArrayList<SreachBean.GameBean> abuot) {
                // The spring's loading state ends first, so the footer stops whether the page has
                // rows or not.
                listSpring.onFinishFreshAndLoad();
                // A non-empty page is appended to lista, and the whole list goes to the adapter.
                // An empty page shows the "reached bottom" toast only when earlier pages exist, so
                // an empty first page shows nothing.
                if (abuot!=null&&abuot.size()>0){
                    lista.addAll(abuot);
                    searchMoreGameAdapter.setData(lista);
                }else if (lista.size()!=0){
                    Util.TS("已经到底了~");
                }
            }
            @Override
            protected void _onError(String message) {
                listSpring.onFinishFreshAndLoad();
                // Only load-more requests carry p, so only they roll limit back; a first-page
                // failure keeps limit at 1.
                if (map.containsKey("p")){
                    limit=limit-1;
                }
                XLog.e("游戏列表错误信息：" + message);
            }
        }, "shouyegame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject,false,true );
    }
    /**
     * Gift version of getGamelist: same paging, appending and limit rollback, but on listgift and
     * searchMoreGiftAdapter.
     */
    private void getGiftlist(final Map<String, String> map){
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<List<SreachBean.GiftBean>>> observable =api.movieService.getSearchGiftlist(map);
        api.toSubscribe(observable, new ProgressSubscriber<ArrayList<SreachBean.GiftBean>>(this) {
            @Override
            protected void _onNext(ArrayList<SreachBean.GiftBean> abuot) {
                listSpring.onFinishFreshAndLoad();
                if (abuot!=null&&abuot.size()>0){
                    listgift.addAll(abuot);
                    searchMoreGiftAdapter.setData(listgift);
                }else if (listgift.size()!=0){
                    Util.TS("已经到底了~");
                }
            }
            @Override
            protected void _onError(String message) {
                XLog.e("礼包错误信息：" + message);
                listSpring.onFinishFreshAndLoad();
                if (map.containsKey("p")){
                    limit=limit-1;
                }
                // Gift failures are also shown to the user through XToast, while game and news
                // failures are only logged.
                XToast.error(message);
            }
        }, "shouyelibao", ActivityLifeCycleEvent.DESTROY, lifecycleSubject,false,true );
    }
    /**
     * News version of getGamelist, keyed by title, filling listnews and searchMoreNewsAdapter;
     * errors are only logged.
     */
    private void getInformation(final Map<String, String> map){
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<List<SreachBean.ArticleBean>>> observable =api.movieService.getSearchInformation(map);
        api.toSubscribe(observable, new ProgressSubscriber<List<SreachBean.ArticleBean>>(this) {
            @Override
            protected void _onNext(List<SreachBean.ArticleBean> abuot) {
                listSpring.onFinishFreshAndLoad();
                if (abuot!=null&&abuot.size()>0){
                    listnews.addAll(abuot);
                    searchMoreNewsAdapter.setData(listnews);
                }else if (listnews.size()!=0){
                    Util.TS("已经到底了~");
                }
            }
            @Override
            protected void _onError(String message) {
                listSpring.onFinishFreshAndLoad();
                if (map.containsKey("p")){
                    limit=limit-1;
                }
                XLog.e("首页资讯错误信息：" + message);

            }
        }, "shouyezixun", ActivityLifeCycleEvent.DESTROY, lifecycleSubject,false,true );
    }

}
