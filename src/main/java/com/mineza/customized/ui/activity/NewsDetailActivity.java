/*
 * Shows a web page and, below it, a paged list of comments for one item. initview reads the URL
 * and ID extras, binds the views, sets up and loads the WebView through WebSttings, then requests
 * the first comment page. Pulling up the SpringView footer raises limit and requests the next page
 * through the same getPingLunList call. Each page is appended to alist, which the adapter
 * displays, and a failed page request rolls limit back. Coming back from a started screen with
 * result 300 clears alist and restarts from the first page.
 */
package com.mineza.customized.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.CommentAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PingLunBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.MyListView;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.shuoliangju)
    LinearLayout shuoliangju;
    @BindView(R.id.layout_Comment)
    RelativeLayout layoutComment;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.comment_title)
    RelativeLayout commentTitle;
    @BindView(R.id.layout_base)
    RelativeLayout layoutBase;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.comment_null)
    LinearLayout commentNull;

    /**
     * Page address loaded into the WebView, read from the "URL" extra in initview before
     * WebSttings runs, so that order matters.
     */
    private String URL;
    /**
     * Item id from the "ID" extra. It is sent as category_id in comment queries and as id to the
     * comment and share screens.
     */
    private String ID;
    private InputMethodManager imm;

    @BindView(R.id.imgComment)
    ImageView imgComment;
    private CommentAdapter commentAdapter = new CommentAdapter();
    /**
     * Comments gathered across all loaded pages. The adapter is handed this same list after each
     * append, and onActivityResult empties it before reloading.
     */
    List<PingLunBean.DataBean> alist = new ArrayList<>();
    /**
     * Page number of the latest load-more request. The first request sends no "p", so page 1 is
     * implied, and onLoadmore increments before sending, which gives 2, 3 and so on.
     */
    public int limit = 1;
    @BindView(R.id.comment_list)
    MyListView commentList;

    @Override
    public void initview() {
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        setContentView(R.layout.act_news_detail);
        // Binding must follow setContentView because the bound views come from that layout, and
        // every field use below depends on it.
        ButterKnife.bind(this);
        URL = getIntent().getStringExtra("URL");
        ID = getIntent().getStringExtra("ID");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        titleName.setText("详情");
        btnShare.setVisibility(View.VISIBLE);
        commentList.setAdapter(commentAdapter);
        Util.calculateListViewHeight(commentList);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        springView.setFooter(new DefaultFooter(this));
        // WebSttings reads URL, so it must run after the extras are read.
        WebSttings();
        // The first page request carries no "p" parameter. Its type 3 and category_id keys match
        // those sent by onLoadmore and onActivityResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("category_id", ID);
        getPingLunList(map);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void WebSttings() {
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        // Mixed-content mode exists only from Lollipop on, hence the runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The client keeps default handling, but having a WebViewClient set makes link taps load
        // inside this WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(webView, request);
            }
        });
        webView.loadUrl(URL);
    }


    @Override
    @OnClick({R.id.btn_back, R.id.shuoliangju, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.shuoliangju:
                // Commenting needs a logged-in user; without one, only a toast asking the user to
                // log in is shown. The comment screen is started for a result so onActivityResult
                // can reload the list.
                if (Util.getLoginUser() != null) {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("type_id", 1);
                    intent.putExtra("id", ID);
                    startActivityForResult(intent, 520);
                } else Util.TS("请先登录");
                break;
            case R.id.btn_share:
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", ID);
                startActivity(intent);
                break;
        }
    }


    private void getPingLunList(Map<String, String> params) {
        Observable<HttpResult<PingLunBean>> observable = HttpApi.getInstance().movieService.getPingLunList(params);
        HttpApi.getInstance().toSubscribe(observable, new ProgressSubscriber<PingLunBean>(this) {
            @Override
            protected void _onNext(PingLunBean abuot) {
                // The footer spinner is stopped first, so it ends whether the page is empty or
                // not.
                springView.onFinishFreshAndLoad();
                // A non-empty page is appended rather than replacing earlier pages, and the whole
                // list is given to the adapter again.
                if (abuot != null && abuot.getData() != null && abuot.getData().size() > 0) {
                    tvCommentNum.setText(abuot.getCount());
                    List<PingLunBean.DataBean> data = abuot.getData();
                    alist.addAll(data);
                    commentAdapter.setData(alist);
                    commentList.setVisibility(View.VISIBLE);
                    commentNull.setVisibility(View.GONE);
                } else {
                    // An empty page means there are no comments at all only when nothing was
                    // loaded before. Otherwise it marks the end of the list, and a bottom-reached
                    // toast is shown.
                    if (alist.size() == 0) {
                        commentList.setVisibility(View.GONE);
                        commentNull.setVisibility(View.VISIBLE);
                        tvCommentNum.setText("0");
                    } else {
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("评论错误信息：" + message);
                // Only load-more requests carry "p", so only they roll back. For example, a failed
                // page 3 sets limit to 2, and the next pull retries page 3.
                if (params.containsKey("p")) {
                    limit = Integer.parseInt(params.get("p")) - 1;
                }
                springView.onFinishFreshAndLoad();
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }


    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            //刷新

        }

        @Override
        public void onLoadmore() {
            //加载更多
            limit++;
            // limit was already incremented above, so this asks for the page after the last one
            // requested.
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", ID);
            map.put("type", "3");
            map.put("p", limit + "");
            getPingLunList(map);
        }
    };

    @Override
    public void Destroy() {
        super.Destroy();
        // Releases the WebView once the base teardown has run.
        webView.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 300 from any started screen triggers a full reload. alist is emptied and
        // limit reset so paging restarts at page 1, and the request again omits "p".
        if (resultCode == 300) {
            alist.clear();
            limit = 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "3");
            map.put("category_id", ID);
            getPingLunList(map);
        }
    }
}
