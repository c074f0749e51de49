/*
 * Shows an audiobook's detail screen. initview builds a two-page pager for the introduction and
 * the program list, reads the "id" extra and requests the book detail. setData then fills the
 * header, counts, price and the download and subscribe buttons from the reply. onClick switches
 * pages or opens the share screen, the playing dialog, the batch-download screen or an exchange
 * dialog whose dismissal reloads the detail. AddSumBean events on the default EventBus trigger
 * play or download count calls that also reload the detail, and MusicPlayer state callbacks swap
 * the play icon between onResume and onPause.
 */
package com.mineza.customized.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BookDetPagerAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.AddSumBean;
import com.mineza.customized.enity.BookDetBean;
import com.mineza.customized.enity.BookMusicBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.MusicObserver;
import com.mineza.customized.service.MusicPlayer;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.fragment.BookDetFragment;
import com.mineza.customized.ui.fragment.BookProgramFragment;
import com.mineza.customized.view.ExchangeDialog;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Implements MusicObserver so MusicPlayer can push playback state to onMusicStateChanged while
 * this screen is registered.
 */
public class BookDetActivity extends BaseActivity implements MusicObserver {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.tv_book_bofang_cishu)
    TextView tvBookBofangCishu;
    @BindView(R.id.tv_book_down_cishu)
    TextView tvBookDownCishu;
    @BindView(R.id.tv_book_ren_shu)
    TextView tvBookRenShu;
    @BindView(R.id.book_det_img)
    ImageView bookDetImg;
    @BindView(R.id.tv_book_det)
    TextView tvBookDet;
    @BindView(R.id.book_det_btn)
    RelativeLayout bookDetBtn;
    @BindView(R.id.book_program_img)
    ImageView bookProgramImg;
    @BindView(R.id.tv_program)
    TextView tvProgram;
    @BindView(R.id.book_program_btn)
    RelativeLayout bookProgramBtn;
    @BindView(R.id.book_noPager)
    NonSlipViewPager bookNoPager;
    @BindView(R.id.bofang_img)
    ImageView bofangImg;
    @BindView(R.id.bofang_btn)
    RelativeLayout bofangBtn;
    @BindView(R.id.one_line_img)
    ImageView oneLineImg;
    @BindView(R.id.twe_line_img)
    ImageView tweLineImg;
    @BindView(R.id.tv_Subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.layout_dianshu)
    AutoLinearLayout layoutDianshu;

    private BookDetPagerAdapter bookDetPagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * id1 is the book id from the launching intent; it is sent as zid on every detail request and
     * passed to share. id and Ip_id come from the server reply in setData and stay null until a
     * reply with master arrives.
     */
    private String id1, id,Ip_id;
    /**
     * Count string from the reply, handed to the batch download screen and returned by
     * getShuLiang.
     */
    private String shuliang;
    /**
     * Grey and red text colours are read once at construction from the app-wide context, so that
     * context must already be set up when this activity is created.
     */
    public int hui = Utils.getContext().getResources().getColor(R.color.zi_sharehei);
    public int hong = Utils.getContext().getResources().getColor(R.color.red);
    /**
     * True when batch download is allowed: the book is bought, or its price is "0" or empty. While
     * false, the download button opens the exchange dialog instead.
     */
    private boolean isbug = false;
    private String name;
    /**
     * First track id and address, passed to the playing dialog; both stay null until setData runs.
     */
    private String first_id;
    private String first_url;

    @Override
    public void initview() {
        // Registered before the first request so addSum can receive events; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        Util.setTranslucentStatus(this);
        setContentView(R.layout.act_book_det);
        ButterKnife.bind(this);
        Util.initActionBarPosition(this, tou);
        // This order fixes the pager indices: 0 is the introduction page and 1 the program page,
        // and the tab clicks in onClick rely on that.
        fragments = new ArrayList<>();
        fragments.add(new BookDetFragment());
        fragments.add(new BookProgramFragment());
        bookDetPagerAdapter = new BookDetPagerAdapter(getSupportFragmentManager(), fragments);
        bookNoPager.setAdapter(bookDetPagerAdapter);
        id1 = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("zid", id1);
        // The token is only added when a user is logged in; otherwise the detail is requested with
        // zid alone.
        if (Util.getLoginUser() != null)
            map.put("token", Util.getLoginUser().token);
        getBookDet(map);
    }



    @OnClick({R.id.back, R.id.share_btn,R.id.tv_down, R.id.book_det_btn, R.id.book_program_btn, R.id.bofang_btn,R.id.tv_Subscribe
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_btn:
                Intent intent1 = new Intent(this, ShareActivity.class);
                intent1.putExtra("type", 5);
                intent1.putExtra("id", id1);
                startActivity(intent1);
                break;
            case R.id.tv_down:
                // isbug comes from the last setData; before any reply has arrived it is false, so
                // the exchange branch is taken.
                if(isbug){
                    Intent intent = new Intent(this, BookBatchDownloadActivity.class);
                    intent.putExtra("shuliang",shuliang);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }else {
                    UserInfo user = Util.getLoginUser();
                    if (user == null) {
                        Util.TS("请先登录~");
                        break;
                    }
                    // The dialog gets the server id, title and Ip_id from the last setData.
                    ExchangeDialog exchangeDialog = new ExchangeDialog(this, R.style.MyDialogStyleBottom, id, name,Ip_id);
                    exchangeDialog.show();
                    // Any dismissal reloads the detail with a fresh zid/token map, so a change of
                    // is_buy on the server is reflected in the buttons through setData.
                    exchangeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Map<String, String> map = new HashMap<>();
                            map.put("zid", id1);
                            if (Util.getLoginUser() != null)
                                map.put("token", Util.getLoginUser().token);
                            getBookDet(map);
                        }
                    });
                }
                break;
            case R.id.book_det_btn:
                // The false argument switches without a scroll animation; the icon, colour and
                // underline changes below keep the tab bar in step with the page shown.
                bookNoPager.setCurrentItem(0, false);
                bookDetImg.setBackgroundResource(R.mipmap.ip_book_details_switch_btn_introduce_selected);
                bookProgramImg.setBackgroundResource(R.mipmap.ip_book_details_switch_btn_programe);
                tvBookDet.setTextColor(hong);
                tvProgram.setTextColor(hui);
                oneLineImg.setVisibility(View.VISIBLE);
                tweLineImg.setVisibility(View.INVISIBLE);

                break;
            case R.id.book_program_btn:
                bookNoPager.setCurrentItem(1, false);
                bookDetImg.setBackgroundResource(R.mipmap.ip_book_details_switch_btn_introduce);
                bookProgramImg.setBackgroundResource(R.mipmap.ip_book_details_switch_btn_program_selected);
                tvBookDet.setTextColor(hui);
                tvProgram.setTextColor(hong);
                oneLineImg.setVisibility(View.INVISIBLE);
                tweLineImg.setVisibility(View.VISIBLE);
                break;
            case R.id.bofang_btn:
                UserInfo user = Util.getLoginUser();
                if (user == null) {
                    Util.TS("请先登录~");
                    break;
                }
                // first_id and first_url come from the last setData and are null if no detail has
                // loaded yet.
                Intent intent = new Intent(this, BookPlayingDialog.class);
                intent.putExtra("firstid", first_id);
                intent.putExtra("firsturl", first_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMusicStateChanged(BookMusicBean bean) {
        // State 1 shows the stop icon, and 0, 2 and 3 show the play icon. State 4 only shows a
        // failure toast and leaves the icon as it is; any other value is ignored.
        switch (bean.state) {
            case 0:
                bofangImg.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                break;
            case 1:
                bofangImg.setBackgroundResource(R.mipmap.ip_book_details_pop_btn_stop);
                break;
            case 2:
                bofangImg.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                break;
            case 3:
                bofangImg.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                break;
            case 4:
                XToast.error("播放失败");
                break;
        }
    }

    @Subscribe
    public void addSum(AddSumBean busBean) {
        XLog.e("maomao" + busBean.play_down);
        if (busBean.play_down == 1) {
            XLog.e("maomao555555");
            getPlayAdd();
        } else if (busBean.play_down == 2) {
            XLog.e("maomao666666");
            getDownAdd();
        }
    }

    /**
     * Sends the server id from setData with type "2" to the play count endpoint. On success it
     * rebuilds the zid/token map and calls getBookDet; errors are only logged and shown as a
     * toast.
     */
    public void getPlayAdd() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "2");
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<String>>> topMovie = instance.movieService.goPlayAdd(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<List<String>>(this) {
            @Override
            protected void _onNext(List<String> users) {
                Map<String, String> map = new HashMap<>();
                if (Util.getLoginUser() != null)
                    map.put("token", Util.getLoginUser().token);
                map.put("zid", id1);
                getBookDet(map);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Same flow as getPlayAdd, but against the download count endpoint.
     */
    private void getDownAdd() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "2");
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<String>>> topMovie = instance.movieService.goDownAdd(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<List<String>>(this) {
            @Override
            protected void _onNext(List<String> users) {
                Map<String, String> map = new HashMap<>();
                if (Util.getLoginUser() != null)
                    map.put("token", Util.getLoginUser().token);
                map.put("zid", id1);
                getBookDet(map);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }

    /**
     * Shared loader for initview, the dialog dismissal and both count calls. A successful reply
     * goes straight to setData; a failure is logged and shown as a toast.
     */
    private void getBookDet(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<BookDetBean>> topMovie = instance.movieService.getBookDet(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<BookDetBean>(this) {
            @Override
            protected void _onNext(BookDetBean users) {
                setData(users);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observation is limited to the resumed period, so the icon only reflects state changes
        // reported while this screen is in front.
        MusicPlayer.getInstance().addObserver(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicPlayer.getInstance().deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both getters return null until setData has seen a master.
     */
    public String getShuLiang(){
        return shuliang;
    }
    public String getId(){
        return id;
    }

    public void setData(BookDetBean data) {
        BookDetBean.MasterBean master = data.getMaster();
        // A reply without master changes nothing, so earlier values, or nulls, stay in place.
        if (master != null) {
            Glide.with(Utils.getContext()).load(data.getMaster().getIcon()).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle).into(bookImg);
            name = master.getTitle();
            bookTitle.setText(name);
            String playCount = Util.getZhengZe(master.getPlay_count());//播放次数
            String commentCount = Util.getZhengZe(master.getComment_count());
            String downCount = Util.getZhengZe(master.getDown_count());//下载数
            tvBookBofangCishu.setText(playCount);
            tvBookRenShu.setText(commentCount);
            shuliang = master.getCount();
            // A price of "0" or empty hides the price row; any other value is shown as it is. This
            // branch only hides the row.
            if (master.getPrice().equals("0") || master.getPrice().equals("")) {
                layoutDianshu.setVisibility(View.GONE);
            } else {
                tvDianshu.setText(master.getPrice());
            }
            tvBookDownCishu.setText(downCount);
            // These values feed the click handlers and the count calls, and replace any values
            // from an earlier load.
            id = master.getId();
            Ip_id = master.getIp_id();
            first_id = master.getFirst_book();
            first_url = master.getFirst_book_address();
            // The introduction text is posted on the default bus, tagged with 300, for any
            // subscriber that displays it.
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.book_xiangqing = 300;
            eventBusBean.bookdet = master.getIntroduction();//介绍
            EventBus.getDefault().post(eventBusBean);

            // Example: an order count of "12" shows 订阅(12), and "" or "0" shows 订阅(0).
            if (master.getOrder_count().equals("") || master.getOrder_count().equals("0")) {
                tvSubscribe.setText("订阅(0)");
            } else {
                tvSubscribe.setText("订阅(" + master.getOrder_count() + ")");
            }
            // Checked after the count label, so a bought book overwrites that label with 已订阅 in
            // grey. Example: is_buy 0 with price "5" gives 立即订购 and isbug false; is_buy 0 with
            // price "0" gives 批量下载 and isbug true.
            if (master.getIs_buy() == 1) {
                tvDown.setText("批量下载");
                tvSubscribe.setText("已订阅");
                tvSubscribe.setTextColor(hui);
                tvSubscribe.setBackgroundResource(R.drawable.btn_shoucang_hui);
                isbug = true;
            } else {
                if (master.getPrice().equals("0") || master.getPrice().equals("")) {
                    tvDown.setText("批量下载");
                    isbug = true;
                } else {
                    tvDown.setText("立即订购");
                    isbug = false;
                }
            }


        }

    }
}
