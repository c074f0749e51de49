/*
 * Shows the detail page of one IP: title, types, cast, summary and plot, a role list, a horizontal
 * strip of actors, a critic list and a paged comment list. Work starts in lazyLoad, which runs
 * only once. It wires the adapters and the pull-to-load footer, reads the "id" argument and fires
 * two requests: getIpWord, whose result setdata spreads over the sections, and getPingLunList for
 * the first comment page. Comment pages build up in alist while limit tracks the last page asked
 * for; loading more raises limit, a failed page request lowers it again, and a result code 300
 * clears both and reloads. Taps on the comment entry and share icon go through onClick, and critic
 * rows open their url in WebSignActivity.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.CommentAdapter;
import com.mineza.customized.adapter.FilmCriticAdapter;
import com.mineza.customized.adapter.IPShuShanWorldRoleAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PingLunBean;
import com.mineza.customized.enity.ShuShanBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundImage;
import com.mineza.customized.tools.MyListView;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.CommentActivity;
import com.mineza.customized.ui.activity.ShareActivity;
import com.mineza.customized.ui.activity.WebSignActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

/**
 * IP详情 蜀山世界
 */

public class IpShushanWorldFragment extends LazyLoadFragment implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.hint_leixing)
    TextView hintLeixing;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.hint_zhuyan)
    TextView hintZhuyan;
    @BindView(R.id.tv_staring)
    TextView tvStaring;
    @BindView(R.id.hint_jieshao)
    TextView hintJieshao;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.layout_summary)
    AutoRelativeLayout layoutSummary;
    @BindView(R.id.hint_yanyuan)
    TextView hintYanyuan;
    @BindView(R.id.linner_staring)
    AutoLinearLayout linnerStaring;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.layout_staring)
    AutoLinearLayout layoutStaring;
    @BindView(R.id.hint_juese)
    TextView hintJuese;
    @BindView(R.id.list_role)
    MyListView listRole;
    @BindView(R.id.layout_role)
    AutoLinearLayout layoutRole;
    @BindView(R.id.hint_juqing)
    TextView hintJuqing;
    @BindView(R.id.tv_plot)
    TextView tvPlot;
    @BindView(R.id.layout_plot)
    AutoLinearLayout layoutPlot;
    @BindView(R.id.hint_yingping)
    TextView hintYingping;
    @BindView(R.id.list_film_critic)
    MyListView listFilmCritic;
    @BindView(R.id.layout_film_critic)
    AutoLinearLayout layoutFilmCritic;
    @BindView(R.id.comment_null)
    AutoLinearLayout commentNull;
    @BindView(R.id.comment_list)
    MyListView commentList;
    @BindView(R.id.shuoliangju)
    AutoLinearLayout shuoliangju;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.layout_Comment)
    AutoRelativeLayout layoutComment;
    @BindView(R.id.scrllview)
    ScrollView scrllview;
    @BindView(R.id.layout_base)
    AutoLinearLayout layoutBase;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    Unbinder unbinder;
    /**
     * Comments from every page loaded so far. Each non-empty page is appended and the whole list
     * is handed to commentAdapter; only a 300 result in onActivityResult empties it.
     */
    List<PingLunBean.DataBean> alist = new ArrayList<>();
    private View view;
    private MainActivity activity;
    private boolean isLazy = true;//控制懒加载只执行一次
    private IPShuShanWorldRoleAdapter roleAdapter = new IPShuShanWorldRoleAdapter();
    private CommentAdapter commentAdapter = new CommentAdapter();
    private FilmCriticAdapter filmCriticAdapter = new FilmCriticAdapter();
    private String id;//IP ID
    /**
     * Set by setdata and read by the critic click handler, so it stays null until the first IP
     * request succeeds.
     */
    private ShuShanBean shuShanBean;//IP世界的数据
    /**
     * Page number of the comment list last requested. It starts at 1 because the first request
     * sends no p, and each load-more sends the raised value.
     */
    public int limit = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_ip_shushanworld;
    }

    @Override
    protected void InitView(View view) {
        // Binds the layout's views into the fields; lazyLoad and every request callback rely on
        // this having run first.
        ButterKnife.bind(this, view);
        this.view = view;
        listRole.setFocusable(false);
        listFilmCritic.setFocusable(false);

    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            // activity must be set before any request is made, since each request builds its
            // ProgressSubscriber from it and reads activity.lifecycleSubject.
            activity = (MainActivity) getActivity();
            listRole.setAdapter(roleAdapter);
            listRole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            commentList.setAdapter(commentAdapter);
            Util.calculateListViewHeight(commentList);
            listFilmCritic.setAdapter(filmCriticAdapter);
            listFilmCritic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same critic list that setdata gave filmCriticAdapter,
                    // so rows, and therefore clicks, exist only after the IP data has arrived.
                    ShuShanBean.CriticBean val = shuShanBean.getCritic().get(position);
                    Intent intent = new Intent(getActivity(), WebSignActivity.class);
                    intent.putExtra("url",val.getUrl());
                    intent.putExtra("name","影评人");
                    startActivity(intent);
                }
            });
            isLazy = false;
            // The IP id is reused by every request and passed on to the comment and share screens.
            id = getArguments().getString("id");
            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadmore() {
                    // Advances the page before requesting it. For example, after the first page
                    // limit goes from 1 to 2 and p=2 is sent; if that request fails, _onError puts
                    // limit back to 1.
                    limit++;
                    Map<String, String> map = new HashMap<>();
                    map.put("ip_id", id);
                    map.put("type", "2");
                    map.put("p", limit + "");
                    getPingLunList(map);
                }
            });
            springview.setFooter(new DefaultFooter(getActivity()));
            // The first comment request carries no p key, so a failure there leaves limit at 1.
            Map<String, String> map = new HashMap<>();
            map.put("ip_id", id);
            getIpWord(map);
            map.put("type", "2");
            getPingLunList(map);

            //通过EventBus发送当前fragment
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 3;
            chuanDiBean.pos = 1;
            chuanDiBean.zi = this;
            // Hands this fragment, wrapped in a ChuanDiBean with i 3 and pos 1, to whichever
            // subscriber of the default EventBus receives that event type.
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    @Override
    public View getScrollableView() {
        // Before binding, a fresh copy of the layout is inflated with the application context and
        // its ScrollView is returned. Callers therefore always get a non-null view, but it is not
        // the one on screen until scrllview is bound.
        if (scrllview == null) {
            View view = LinearLayout.inflate(x.app(), R.layout.fm_ip_shushanworld, null);
            return (ScrollView) view.findViewById(R.id.scrllview);
        } else {
            return scrllview;
        }
    }

    /**
     * IP的蜀山世界
     */
    private void getIpWord(Map<String, String> map) {
        HttpApi httpApiService = HttpApi.getInstance();
        Observable<HttpResult<ShuShanBean>> observable = httpApiService.movieService.getIpWord(map);
        // The request is tied to activity.lifecycleSubject until DESTROY. On success the error
        // view is hidden, the content is shown and the bean goes to setdata.
        httpApiService.toSubscribe(observable, new ProgressSubscriber<ShuShanBean>(activity) {
            @Override
            protected void _onNext(ShuShanBean abuot) {
                errorView.setVisibility(View.GONE);
                springview.setVisibility(View.VISIBLE);
                setdata(abuot);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("蜀山世界错误信息：" + message);
                XToast.error(message);
                // The error view replaces the content only when the device has no network.
                // Any other failure just shows a toast.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                }
            }
        }, "sie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,false,true);
    }

    /**
     * 评论列表
     */
    private void getPingLunList(final Map<String, String> map) {
        HttpApi httpApiService = HttpApi.getInstance();
        Observable<HttpResult<PingLunBean>> observable = httpApiService.movieService.getPingLunList(map);
        httpApiService.toSubscribe(observable, new ProgressSubscriber<PingLunBean>(activity) {
            @Override
            protected void _onNext(PingLunBean abuot) {
                // Stops the pull animation first, so the footer resets whatever the page contains.
                springview.onFinishFreshAndLoad();
                // A null or empty page shows the empty placeholder only when nothing has loaded
                // yet; otherwise it shows an end-of-list toast. limit is not lowered here, so
                // after an empty page 3 the next pull asks for page 4.
                if (abuot == null || abuot.getData() == null || abuot.getData().size() <= 0) {

                    if (alist.size() == 0) {
                        commentList.setVisibility(View.GONE);
                        commentNull.setVisibility(View.VISIBLE);
                    } else {
                        Util.TS("已经到底了~");
                    }
                } else {
                    commentNum.setText(abuot.getCount());
                    List<PingLunBean.DataBean> data = abuot.getData();
                    // Pages are appended rather than replaced, and the adapter always receives the
                    // full list; for example, two pages of 10 leave 20 rows.
                    alist.addAll(data);
                    commentAdapter.setData(alist);
                    commentList.setVisibility(View.VISIBLE);
                    commentNull.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("评论错误信息：" + message);
                springview.onFinishFreshAndLoad();
                // Only load-more requests carry p, so only they roll limit back; a failed first
                // load or reload keeps limit at 1.
                if (map.containsKey("p")) {
                    limit--;
                }
            }
        }, "shushanshijie",ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject,false,true);

    }


    /**
     * 设置明星的头像和姓名
     */
    private void initHorizontalSorollView(List<ShuShanBean.RealBean> actorImageViews) {
        // Any exception ends the loop and is logged, and actors added before the failure stay in
        // the strip.
        try {
            for (int i = 0; i < actorImageViews.size(); i++) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                View view3 = LinearLayout.inflate(Utils.getContext(),
                        R.layout.view_shushanworld_performer, null);
                ImageView ivIcon3 = (ImageView) view3.findViewById(R.id.ivIcon);
                TextView tvTitle3 = (TextView) view3.findViewById(R.id.tvTitle);
                Glide.with(this).load(actorImageViews.get(i).getIcon()).placeholder(R.mipmap.home_default_square).error(R.mipmap.home_default_square).
                        transform(new GlideRoundImage(Utils.getContext())).into(ivIcon3);
                tvTitle3.setText(actorImageViews.get(i).getReal_name());
                // Items are appended without clearing linnerStaring, so each call adds one view
                // per actor on top of any already there.
                linnerStaring.addView(view3);
                view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * Reached through the ButterKnife click bindings on the comment entry and the share icon, and
     * dispatched by view id.
     */
    @Override
    @OnClick({R.id.shuoliangju, R.id.img_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shuoliangju://说两句
                // Writing a comment requires a logged-in user; otherwise only a toast is shown.
                if (Util.getLoginUser() != null) {
                    Intent intent = new Intent(getActivity(), CommentActivity.class);
                    intent.putExtra("type_id", 0);
                    intent.putExtra("ipid", id);
                    // Started for a result so that onActivityResult can reload the comments. That
                    // method checks only resultCode 300, not the request code 520.
                    startActivityForResult(intent, 520);
                } else {
                    Util.TS("请先登录");
                }
                break;
            case R.id.img_share://分享
                Intent intent1 = new Intent(getActivity(), ShareActivity.class);
                intent1.putExtra("type", 4);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 设置界面的值数据
     */
    public void setdata(ShuShanBean data) {
        this.shuShanBean = data;
        //角色
        if (data.getRole() == null || data.getRole().size() <= 0) {
            layoutRole.setVisibility(View.GONE);
        } else {
            roleAdapter.setData(data.getRole());
            Util.calculateListViewHeight(listRole);
        }
        //明星
        if (data.getReal() == null || data.getReal().size() <= 0) {
            layoutStaring.setVisibility(View.GONE);
        } else {
            initHorizontalSorollView(data.getReal());
        }
        //影评人
        if (data.getCritic() == null || data.getCritic().size() <= 0) {
            layoutFilmCritic.setVisibility(View.GONE);
        } else {
            //影评人
            filmCriticAdapter.setData(data.getCritic());
            Util.calculateListViewHeight(listFilmCritic);
        }
        // 基本信息
        final ShuShanBean.MovieBean movie = data.getMovie();
        if (movie != null) {
            tvName.setText(movie.getTitle());
            String typeContent = "";
            // Types are joined with no separator; for example, ["Fantasy","Action"] gives
            // "FantasyAction".
            for (int i = 0; i < movie.getType().size(); i++) {
                String type = movie.getType().get(i);
                typeContent += type;
            }
            tvType.setText(typeContent);
            // Html.fromHtml parses the cast markup, and concatenating the result with the leading
            // ideographic spaces turns it into a plain string with the tags removed.
            tvStaring.setText("　　　" + Html.fromHtml(movie.getMain()));
            tvSummary.setText("　　　　　" + movie.getIntroduction());
            tvPlot.setText("　　" + movie.getContent());
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 300 result from any screen started for a result resets paging: alist is emptied, limit
        // returns to 1 and page one is fetched with no p, as on first load.
        if (resultCode == 300) {
            alist.clear();
            limit = 1;
            Map<String, String> map = new HashMap<>();
            map.put("ip_id", id);
            map.put("type", "2");
            getPingLunList(map);
        }
    }
}
