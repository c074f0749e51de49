/*
 * Shows one game's detail screen: it fetches the game record by the id from the intent, fills the
 * header, description, screenshots and action buttons in setData, and switches between
 * introduction, gift and comment tabs tracked by threeBtn. The main button plays a web game,
 * drives an APK download through the download manager and local DownGameBean records, or books and
 * cancels an appointment, depending on the type and game_type extras. Download progress reaches
 * the button through listeners that call refresh, which also installs, opens or cleans up finished
 * downloads. Comments are paged with limit and collected in alist.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.CommentAdapter;
import com.mineza.customized.adapter.GiftDetListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.GameDetBean;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PingLunBean;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.tools.MyListView;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.DuihuanGameDialog;
import com.mineza.customized.view.GameAppointmentDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import rx.Observable;

/**
 * Hooks into BaseActivity through the overridden initview and the inherited lifecycleSubject,
 * which every request below passes along with ActivityLifeCycleEvent.DESTROY.
 */
public class GameDetailActivity extends BaseActivity {

    @BindView(R.id.tv_libao_num)
    TextView tvLibaoNum;
    @BindView(R.id.img_jianjie_xian)
    ImageView imgJianjieXian;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.layout_jianjieAndlibao)
    ScrollView layoutJianjieAndlibao;
    @BindView(R.id.layout_gift)
    ScrollView layoutGift;
    @BindView(R.id.comment_null)
    AutoLinearLayout commentNull;
    @BindView(R.id.img_pinglun_xian)
    ImageView imgPinglunXian;
    @BindView(R.id.spring_pinglun)
    SpringView springPinglun;
    @BindView(R.id.btn_shouqi)
    AutoLinearLayout btnShouqi;
    @BindView(R.id.scrollview_game_img)
    HorizontalScrollView scrollviewGameImg;
    @BindView(R.id.layout_comment)
    AutoRelativeLayout layoutComment;
    @BindView(R.id.layout_introduce)
    ScrollView layoutIntroduce;
    @BindView(R.id.btn_zhankai)
    AutoLinearLayout btnZhankai;
    @BindView(R.id.tv_libao_num2)
    TextView tvLibaoNum2;
    @BindView(R.id.tv_pinglun_num2)
    TextView tvPinglunNum2;
    @BindView(R.id.tv_hint_xinyouyuyue)
    TextView tvHintXinyouyuyue;
    @BindView(R.id.shuoliangju)
    AutoLinearLayout shuoliangju;
    @BindView(R.id.tv_jianjie_chang)
    TextView tvJianjieChang;
    @BindView(R.id.tv_jianjie_duan)
    TextView tvJianjieDuan;
    @BindView(R.id.comment_list)
    MyListView commentList;
    /**
     * Stays null until getGameDet succeeds and setData stores the response, so btn_yuyue ignores
     * taps until the details have loaded.
     */
    private GameDetBean gameDetBean;

    @BindView(R.id.btn_pinglun)
    AutoRelativeLayout btnPinglun;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.btn_jianjie)
    AutoRelativeLayout btnJianjie;
    @BindView(R.id.btn_libao)
    AutoRelativeLayout btnLibao;
    @BindView(R.id.img_libao_xian)
    ImageView imgLibaoXian;
    @BindView(R.id.tv_libao)
    TextView tvLibao;
    @BindView(R.id.list_libao)
    MyListView listLibao;
    @BindView(R.id.btn_back)
    AutoLinearLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imgComment)
    ImageView imgComment;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    @BindView(R.id.layout_button)
    AutoLinearLayout layoutButton;
    @BindView(R.id.btn_shoucang)
    TextView btnShoucang;
    @BindView(R.id.btn_yuyue)
    TextView btnYuyue;
    @BindView(R.id.layout_button2)
    AutoLinearLayout layoutButton2;
    @BindView(R.id.linerlayout_game_img)
    LinearLayout linerlayoutGameImg;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.banben111)
    AutoLinearLayout banben111;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_changshang)
    TextView tvChangshang;
    @BindView(R.id.layout_shuru)
    AutoRelativeLayout layoutShuru;
    @BindView(R.id.layout_pingjia)
    AutoLinearLayout layoutPingjia;
    /**
     * Download manager assigned in setData only when type is 1 and the game's nature is "1";
     * GameDown reads it from here rather than fetching it again.
     */
    private DownloadManager instance;
    /**
     * Download task for this game, looked up by the hash code of its download URL; null means no
     * task exists yet, and refresh then shows the initial download label.
     */
    private DownloadInfo downloadById;
    private String game_id;

    /**
     * Both colors are read from application resources when the activity object is constructed,
     * before initview runs; setData and getGameYuYue use them for button text.
     */
    public int red = x.app().getResources().getColor(R.color.red);
    public int hui = x.app().getResources().getColor(R.color.zi_sharehei);
    /**
     * Every comment page loaded so far; each successful page is appended and the whole list is
     * handed to commentAdapter again.
     */
    List<PingLunBean.DataBean> alist = new ArrayList<>();
    private GiftDetListAdapter giftDetListAdapter = new GiftDetListAdapter(this);
    private CommentAdapter commentAdapter = new CommentAdapter();
    private List<String> imglist = new ArrayList<>();

    /**
     * Taken from the "type" extra: 1 selects the play/download branch, 2 the appointment styling;
     * any other value, including the default -1, still takes the appointment branch in onClick but
     * gets no button styling in setData.
     */
    private int type;
    /**
     * Mirrors the server flag, 0 meaning not collected; it decides which status getCollectGame
     * sends and is flipped only after that request succeeds.
     */
    private int is_collect;
    /**
     * 0 means no appointment; set to 1 when the appointment dialog is dismissed and back to 0 when
     * cancellation succeeds.
     */
    private int is_appointment;
    /**
     * From the "game_type" extra: 0 plays in a web page and requests gifts with nature "2"; any
     * other value downloads an APK and requests nature "1".
     */
    private int game_type;

    @Override
    public void initview() {
        setContentView(R.layout.act_game_detial);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));

        ButterKnife.bind(this);
        // Missing extras fall back to -1 for the two numbers and null for game_id.
        game_type = getIntent().getIntExtra("game_type", -1);
        type = getIntent().getIntExtra("type", -1);
        game_id = getIntent().getStringExtra("game_id");

        // Only the introduction tab is visible at start, matching the initial threeBtn value of 1.
        layoutGift.setVisibility(View.GONE);
        layoutComment.setVisibility(View.GONE);

        listLibao.setFocusable(false);
        commentList.setFocusable(false);
        // Appointment games start with the appointment label and hide the version row; setData
        // restyles the button once the real appointment state is known.
        if (type == 2) {
            btnYuyue.setText("预约");
            banben111.setVisibility(View.GONE);
        }
        initSpringViewStyle();

        // The token is added only when a user is logged in, so anonymous requests carry game_id
        // alone.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", game_id);
        if (Util.getLoginUser() != null) {
            map.put("token", Util.getLoginUser().token);
        }
        getGameDet(map);
    }

    /**
     * Attaches both list adapters before any data arrives and sets up paging on the comment
     * SpringView.
     */
    private void initSpringViewStyle() {
        listLibao.setAdapter(giftDetListAdapter);
        Util.calculateListViewHeight(listLibao);
        commentList.setAdapter(commentAdapter);
        Util.calculateListViewHeight(commentList);

        springPinglun.setType(SpringView.Type.FOLLOW);

        springPinglun.setListener(new SpringView.OnFreshListener() {
            // Pull-to-refresh does nothing; comments are reloaded only by switching tabs or by a
            // result from the comment screen.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page number is raised before the request and lowered again in
                // getPingLunList's error handler because this map carries "p"; for example, limit
                // 2 becomes 3, a failure restores 2, and the next load-more asks for page 3 again.
                limit++;
                HashMap<String, String> map = new HashMap<>();
                map.put("game_id", game_id);
                map.put("type", "1");
                map.put("p", "" + limit);
                getPingLunList(map);
            }
        });
        springPinglun.setFooter(new DefaultFooter(this));
    }

    /**
     * Loads the game record once per screen; on success setData fills the whole screen, on failure
     * the error is only logged and gameDetBean stays null.
     */
    private void getGameDet(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<GameDetBean>> topMovie = instance.movieService.getGameDet(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<GameDetBean>(this) {
            @Override
            protected void _onNext(GameDetBean detail) {
                setData(detail);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页游戏错误信息：" + message);
            }
        }, "shouyegame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * Adds one 145 by 250 dp ImageView per screenshot URL to the horizontal strip, each after the
     * first with a 5 dp left gap, so three shots span 3 × 145 + 2 × 5 = 445 dp.
     */
    private void initHorizontalSorollView(List<String> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                final LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                ImageView img = new ImageView(this);
                linearParams1.height = Util.dipToPx(this, 250);
                linearParams1.width = Util.dipToPx(this, 145);
                if (i != 0) {
                    linearParams1.leftMargin = Util.dipToPx(this, 5);
                }
                img.setLayoutParams(linearParams1);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).load(list.get(i)).
                        placeholder(R.mipmap.home_default_square).
                        error(R.mipmap.home_default_square).
                        into(img);
                linerlayoutGameImg.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * One handler for all bound clicks; the three tab buttons act only when a different tab is
     * chosen, so repeated taps on the current tab send no request.
     */
    @OnClick({R.id.btn_back, R.id.shuoliangju, R.id.btn_yuyue, R.id.btn_share, R.id.btn_zhankai, R.id.btn_shouqi,
            R.id.btn_shoucang, R.id.btn_jianjie, R.id.btn_libao, R.id.btn_pinglun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.shuoliangju:
                if (Util.getLoginUser() != null) {
                    Intent comment = new Intent(this, CommentActivity.class);
                    comment.putExtra("type_id", 2);
                    comment.putExtra("game_id", game_id);
                    // Opens the comment editor for a logged-in user; onActivityResult reloads the
                    // comments when that screen returns result code 300.
                    startActivityForResult(comment, 520);
                } else {
                    Util.TS("请先登录");
                }
                break;

            case R.id.btn_yuyue:
                if (gameDetBean == null) {
                    break;
                }
                //免费游戏直接玩，否则需登录并判断是否已兑换；预约类游戏则预约或取消预约
                if (type == 1) {
                    if (gameDetBean.getPoint().equals("0")) {
                        Play();
                    } else {
                        if (Util.getLoginUser() != null) {
                            if (gameDetBean.getIs_buy() == 0) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("game_id", gameDetBean.getId());
                                map.put("token", Util.getLoginUser().token);
                                getDuiHuan(map);
                            } else {
                                Play();
                            }
                        } else {
                            Util.TS("请先登录");
                        }
                    }
                } else {
                    // For any type other than 1 the button books an appointment when none exists
                    // and cancels it otherwise.
                    if (is_appointment == 0) {
                        GameAppointmentDialog gameAppointmentDialog = new GameAppointmentDialog(this, R.style.MyDialogStyleBottom,
                                gameDetBean.getId(), gameDetBean.getServer_id(), gameDetBean.getGame_name(),
                                gameDetBean.getServer_name(), gameDetBean.getStart_time(), btnYuyue);
                        gameAppointmentDialog.setDismissListener(new DialogInterface() {
                            // The flag becomes 1 whatever result value the dialog reports.
                            @Override
                            public void initResult(int i) {
                                is_appointment = 1;
                            }
                        });
                        gameAppointmentDialog.show();
                    } else {
                        // The token is read from the logged-in user here without the login check
                        // used by the other branches.
                        getGameYuYue(Util.getLoginUser().token, gameDetBean.getId());
                    }
                }
                break;

            case R.id.btn_share:
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", game_id);
                startActivity(intent);
                break;

            case R.id.btn_zhankai:
                btnZhankai.setVisibility(View.GONE);
                btnShouqi.setVisibility(View.VISIBLE);
                tvJianjieDuan.setVisibility(View.GONE);
                tvJianjieChang.setVisibility(View.VISIBLE);
                break;


            case R.id.btn_shouqi:
                btnZhankai.setVisibility(View.VISIBLE);
                btnShouqi.setVisibility(View.GONE);
                tvJianjieDuan.setVisibility(View.VISIBLE);
                tvJianjieChang.setVisibility(View.GONE);

                break;

            // Sends status "1" when the game is not collected and "2" when it is; the flag and
            // button style change only in getCollectGame's success handler.
            case R.id.btn_shoucang:
                UserInfo loginUser = Util.getLoginUser();
                if (loginUser != null) {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("game_id", game_id);
                    map1.put("token", loginUser.token);
                    if (is_collect == 0) {
                        map1.put("status", "1");
                    } else {
                        map1.put("status", "2");
                    }
                    getCollectGame(map1);
                } else {
                    XToast.info("您还未登录~");
                }
                break;

            case R.id.btn_jianjie:
                // Switching to the introduction tab needs no request, so all highlighting and
                // visibility changes happen here directly.
                if (threeBtn != 1) {
                    threeBtn = 1;
                    imgJianjieXian.setVisibility(View.VISIBLE);
                    tvJianjie.setTextColor(Color.parseColor("#d0021b"));

                    imgLibaoXian.setVisibility(View.GONE);
                    tvLibao.setTextColor(Color.parseColor("#333333"));
                    tvLibaoNum.setTextColor(Color.parseColor("#333333"));

                    imgPinglunXian.setVisibility(View.GONE);
                    tvPinglun.setTextColor(Color.parseColor("#333333"));
                    tvPinglunNum.setTextColor(Color.parseColor("#333333"));

                    layoutGift.setVisibility(View.GONE);
                    layoutComment.setVisibility(View.GONE);

                    layoutIntroduce.setVisibility(View.VISIBLE);
                    layoutJianjieAndlibao.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_libao:
                // threeBtn is set before the request returns; both callbacks of getGiftlist then
                // show the gift panel, so the tab switches even when loading fails.
                if (threeBtn != 2) {
                    threeBtn = 2;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id", game_id);
                    // Asks for up to 1000 gifts in one page, so the gift list has no paging.
                    map.put("row", "1000");
                    if (game_type == 0) {
                        map.put("nature", "2");
                    } else {
                        map.put("nature", "1");
                    }
                    getGiftlist(map);
                }
                break;

            case R.id.btn_pinglun:
                // Starts comment paging over: the list and adapter are emptied and limit goes back
                // to 1, and the first request carries no "p" key, so a failure does not change
                // limit.
                if (threeBtn != 3) {
                    threeBtn = 3;
                    alist.clear();
                    commentAdapter.setData(alist);
                    limit = 1;

                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id", game_id);
                    map.put("type", "1");
                    getPingLunList(map);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Web games (game_type 0) open PlayWebActivity with the download URL; every other game goes
     * through GameDown.
     */
    private void Play() {
        if (game_type == 0) {
            Intent intent = new Intent(this, PlayWebActivity.class);
            intent.putExtra("url", gameDetBean.getDown_url());
            // The screen type must be numeric text, otherwise Integer.parseInt throws
            // NumberFormatException.
            intent.putExtra("ping", Integer.parseInt(gameDetBean.getScreen_type()));
            startActivity(intent);
        } else {
            GameDown();
        }
    }

    /**
     * 开始下载游戏按钮
     */
    private void GameDown() {
        // Uses the same key as setData, the hash code of the download URL, so both find the same
        // task for this game.
        downloadById = instance.getDownloadById(gameDetBean.getDown_url().hashCode());
        if (downloadById != null) {
            // Statuses 0, 4 and 6 resume the task, 1 to 3 pause it, and 5 opens the installed
            // package or otherwise starts installing the downloaded file; other values do nothing.
            switch (downloadById.getStatus()) {
                case 0:
                case 4:
                case 6:
                    XLog.e("执行了继续下载");
                    instance.resume(downloadById);
                    break;

                case 1:
                case 2:
                case 3:
                    instance.pause(downloadById);
                    break;

                case 5:
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        DownLoadUtils.launchApp(DownLoadUtils.GetPackageName(downloadById.getPath()));
                        break;
                    } else {
                        DownLoadUtils.installApp(downloadById.getPath());
                    }

                    break;
                default:
                    break;
            }
        } else {
            XLog.e("downloadById为空");
            // No task exists yet: the file is stored under the game id plus ".apk", and the
            // listener calls refresh so the button follows progress.
            downloadById = new DownloadInfo.Builder().setUrl(gameDetBean.getDown_url())
                    .setPath(DownLoadUtils.getDownPath(gameDetBean.getId() + ".apk"))
                    .build();

            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    XLog.e("执行了刷新方法");
                    refresh();
                }
            });
            instance.download(downloadById);

            // Records the game under the task's id so refresh can later find it with findById when
            // the task reaches status 5.
            DownGameBean downGameBean = new DownGameBean();
            downGameBean.id = downloadById.getId();
            downGameBean.name = gameDetBean.getGame_name();
            downGameBean.downnum = gameDetBean.getPlay_num();
            downGameBean.icon = gameDetBean.getIcon();
            downGameBean.jieshao = gameDetBean.getIntroduction();
            downGameBean.size = gameDetBean.getGame_size();
            // game_score must parse as a float, otherwise NumberFormatException is thrown after
            // the download has already started.
            downGameBean.xingxing = Float.parseFloat(gameDetBean.getGame_score());
            downGameBean.url = gameDetBean.getDown_url();
            downGameBean.game_id = gameDetBean.getId();

            DbManager db = DBUtils.getDB();
            try {
                db.saveOrUpdate(downGameBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from getGameDet's success handler; stores the record for the click handlers and
     * copies the collection and appointment flags into fields.
     */
    public void setData(GameDetBean data) {
        gameDetBean = data;
        // 图标
        Glide.with(Utils.getContext())
                .load(data.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(imgIcon);

        tvName.setText(data.getGame_name());
        tvType.setText(data.getGame_type_name());
        ratingbar.setStarCount(5);
        // The score is parsed from text and shown on a five-star bar, so a non-numeric score
        // throws here.
        ratingbar.setStar(Float.parseFloat(data.getGame_score()));
        String zhengZe = Util.getZhengZe(data.getPlay_num());
        tvPlayNum.setText(zhengZe);

        is_collect = data.getIs_collect();
        if (is_collect == 0) {
            btnShoucang.setText("收藏");
            btnShoucang.setTextColor(red);
            btnShoucang.setBackgroundResource(R.drawable.btn_go_play);
        } else {
            btnShoucang.setText("已收藏");
            btnShoucang.setTextColor(hui);
            btnShoucang.setBackgroundResource(R.drawable.btn_shoucang_hui);
        }

        is_appointment = data.getIs_appointment();

        if (type == 2) {
            if (is_appointment == 0) {
                btnYuyue.setTextColor(x.app().getResources().getColor(R.color.bai));
                btnYuyue.setBackgroundResource(R.drawable.btn_red);
                btnYuyue.setText("预约");
            } else {
                btnYuyue.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
                btnYuyue.setBackgroundResource(R.drawable.btn_shoucang_hui);
                btnYuyue.setText("已预约");
            }
        }


        // Only type 1 games whose nature is "1" look up a download task; for them the button shows
        // open when the package is installed, otherwise refresh chooses the label from the task
        // status.
        if (type == 1) {
            if (data.getNature().equals("1")) {
                instance = DownLoadUtils.getInstance();
                downloadById = instance.getDownloadById(data.getDown_url().hashCode());
                if (downloadById != null) {
                    downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(GameDetailActivity.this)) {
                        @Override
                        public void onRefresh() {
                            refresh();
                        }
                    });
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        btnYuyue.setText("打开");
                    } else {
                        refresh();
                    }
                } else {
                    refresh();
                }
            } else {
                btnYuyue.setText("去玩");
            }
        }

        // Tab counts come from the server totals here; the gift and comment callbacks later write
        // their own counts to the second set of labels.
        tvLibaoNum.setText("(" + data.getGift_count() + ")");
        tvPinglunNum.setText("(" + data.getComment_count() + ")");

        tvJianjieDuan.setText(data.getIntroduction());
        tvJianjieChang.setText(data.getIntroduction());
        tvSize.setText(data.getGame_size());
        initHorizontalSorollView(data.getScreenshot());
        tvBanben.setText(data.getVersion());
        // The update time is formatted by Util.getDataYMD before display.
        String dataYMD = Util.getDataYMD(data.getUpdate_time());
        tvTime.setText(dataYMD);
        tvChangshang.setText(data.getDevelopers());
    }


    /**
     * 刷新游戏状态
     */
    private void refresh() {
        // Sets the main button label from the current task status and, for status 5, also applies
        // install, delete and cleanup rules using the stored DownGameBean.
        if (downloadById == null) {
            btnYuyue.setText("下载");
            return;
        }

        switch (downloadById.getStatus()) {
            case 0:
                btnYuyue.setText("下载");
                break;

            case 1:
                btnYuyue.setText("准备");
                break;

            case 2:
                try {
                    // Percentage is truncated to a whole number; for example progress 300 of size
                    // 1200 gives 300 × 100.0 / 1200 = 25, shown as "25%".
                    int i = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                    btnYuyue.setText(i + "%");
                } catch (Exception e) {
                    XLog.e("下载中错误信息：" + e.toString());
                }
                break;

            case 3:
                btnYuyue.setText("等待");
                break;

            case 4:
                btnYuyue.setText("继续");
                break;

            // The stored record decides the outcome: an installed package shows open, an existing
            // APK shows install, and a missing APK removes the task and record and shows the
            // download label again.
            case 5:
                try {
                    DbManager db = DBUtils.getDB();
                    DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                    if (DownLoadUtils.isInstallApp(byId.packname)) {
                        btnYuyue.setText("打开");
                        // With the delete setting at 1, the APK is removed once the app is
                        // installed.
                        if (Util.getSettingBean().delete == 1) {
                            DownLoadUtils.deleteApkFile(byId.game_id);
                        }
                    } else {
                        if (DownLoadUtils.isAPKExist(byId.game_id)) {
                            btnYuyue.setText("安装");
                            if (TextUtils.isEmpty(byId.packname)) {
                                // packname is empty only until this branch first saves it, so the
                                // download points task runs once per record.
                                new GetPoint(this, "down").goGetPoint();//积分任务,下载积分
                            }
                            byId.packname = DownLoadUtils.GetPackageName(downloadById.getPath());
                            // byId.tan is set to 1 and saved right after, so the automatic install
                            // starts at most once per record even though refresh runs on every
                            // progress event.
                            if (Util.getSettingBean().tan == 1 && byId.tan == 0) {
                                DownLoadUtils.installApp(downloadById.getPath());
                                byId.tan = 1;
                            }
                            db.saveOrUpdate(byId);
                        } else {
                            // The APK is gone, so the task is removed from the service's manager
                            // and the stored record and any file are deleted.
                            DownloadManager dmm = DownloadService.getDownloadManager(x.app());
                            dmm.remove(downloadById);

                            try {
                                DownGameBean byId1 = db.findById(DownGameBean.class, downloadById.getId());
                                DownLoadUtils.deleteApkFile(byId1.game_id);
                                db.deleteById(DownGameBean.class, downloadById.getId());
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            btnYuyue.setText("下载");
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                btnYuyue.setText("重试");
                XLog.e("下载错误信息：" + downloadById.getException().toString());
                break;
            default:
                break;
        }
    }


    /**
     * Loads the gift list for the gift tab; both success and error switch the screen to the gift
     * panel, and the adapter is updated only when at least one gift comes back.
     */
    private void getGiftlist(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<List<GiftGBean>>> giftlist = instance.movieService.getGiftlist(map);
        instance.toSubscribe(giftlist, new ProgressSubscriber<List<GiftGBean>>(this) {
            @Override
            protected void _onNext(List<GiftGBean> gifts) {
                // The count label shows the number of gifts returned, which can differ from the
                // server total set in setData.
                tvLibaoNum2.setText("(" + gifts.size() + ")");
                tvJianjie.setTextColor(Color.parseColor("#333333"));
                tvLibao.setTextColor(Color.parseColor("#d0021b"));
                tvLibaoNum.setTextColor(Color.parseColor("#d0021b"));
                tvPinglun.setTextColor(Color.parseColor("#333333"));
                tvPinglunNum.setTextColor(Color.parseColor("#333333"));
                imgPinglunXian.setVisibility(View.GONE);
                imgJianjieXian.setVisibility(View.GONE);
                layoutIntroduce.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                imgLibaoXian.setVisibility(View.VISIBLE);
                layoutGift.setVisibility(View.VISIBLE);
                layoutJianjieAndlibao.setVisibility(View.VISIBLE);
                if (gifts != null && gifts.size() > 0) {
                    giftDetListAdapter.setData(gifts);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("首页游戏错误信息：" + message);
                tvJianjie.setTextColor(Color.parseColor("#333333"));
                tvLibao.setTextColor(Color.parseColor("#d0021b"));
                tvLibaoNum.setTextColor(Color.parseColor("#d0021b"));
                tvPinglun.setTextColor(Color.parseColor("#333333"));
                tvPinglunNum.setTextColor(Color.parseColor("#333333"));
                imgPinglunXian.setVisibility(View.GONE);
                imgJianjieXian.setVisibility(View.GONE);
                layoutIntroduce.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                imgLibaoXian.setVisibility(View.VISIBLE);
                layoutGift.setVisibility(View.VISIBLE);
                layoutJianjieAndlibao.setVisibility(View.VISIBLE);
            }
        }, "shouyegame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    private GameDetBean data;
    /**
     * Current comment page, 1-based; raised by load-more, reset by the comment tab and
     * onActivityResult, and lowered when a paged request fails.
     */
    public int limit = 1;

    //获取评论列表
    private void getPingLunList(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<PingLunBean>> topMovie = instance.movieService.getPingLunList(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<PingLunBean>(this) {
            @Override
            protected void _onNext(PingLunBean pingLun) {
                // The SpringView's loading state is ended first in both callbacks so the footer
                // never stays stuck.
                springPinglun.onFinishFreshAndLoad();
                if (pingLun != null && pingLun.getData() != null && pingLun.getData().size() > 0) {
                    commentNum.setText(pingLun.getCount());
                    List<PingLunBean.DataBean> data = pingLun.getData();
                    alist.addAll(data);
                    commentAdapter.setData(alist);
                    commentList.setVisibility(View.VISIBLE);
                    commentNull.setVisibility(View.GONE);
                } else {
                    // An empty page shows the empty-comment view only when nothing has loaded yet;
                    // otherwise it just tells the user the end was reached.
                    if (alist.size() == 0) {
                        commentList.setVisibility(View.GONE);
                        commentNull.setVisibility(View.VISIBLE);
                    } else {
                        Util.TS("已经到底了~");
                    }
                }
                // Both counters show how many comments are loaded, replacing the total set from
                // pingLun.getCount() just above.
                tvPinglunNum2.setText("(" + alist.size() + ")");
                commentNum.setText("" + alist.size());
                imgJianjieXian.setVisibility(View.GONE);
                tvJianjie.setTextColor(Color.parseColor("#333333"));
                imgLibaoXian.setVisibility(View.GONE);
                tvLibao.setTextColor(Color.parseColor("#333333"));
                tvLibaoNum.setTextColor(Color.parseColor("#333333"));
                imgPinglunXian.setVisibility(View.VISIBLE);
                tvPinglun.setTextColor(Color.parseColor("#d0021b"));
                tvPinglunNum.setTextColor(Color.parseColor("#d0021b"));
                layoutIntroduce.setVisibility(View.GONE);
                layoutGift.setVisibility(View.GONE);
                layoutComment.setVisibility(View.VISIBLE);
                layoutJianjieAndlibao.setVisibility(View.GONE);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("评论错误信息：" + message);
                springPinglun.onFinishFreshAndLoad();
                // Only load-more requests carry "p", so only they undo the page increment made in
                // onLoadmore.
                if (map.containsKey("p")) {
                    limit--;
                }

                tvPinglunNum2.setText("(" + alist.size() + ")");
                commentNum.setText("" + alist.size());

                tvJianjie.setTextColor(Color.parseColor("#333333"));
                tvLibao.setTextColor(Color.parseColor("#333333"));
                tvLibaoNum.setTextColor(Color.parseColor("#333333"));
                tvPinglun.setTextColor(Color.parseColor("#d0021b"));
                tvPinglunNum.setTextColor(Color.parseColor("#d0021b"));
                imgLibaoXian.setVisibility(View.GONE);
                imgJianjieXian.setVisibility(View.GONE);
                layoutIntroduce.setVisibility(View.GONE);
                layoutGift.setVisibility(View.GONE);
                imgPinglunXian.setVisibility(View.VISIBLE);
                layoutComment.setVisibility(View.VISIBLE);
                layoutJianjieAndlibao.setVisibility(View.GONE);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Sends the collect or uncollect request built in onClick and, on success, flips is_collect
     * and restyles the button; on error nothing changes.
     */
    private void getCollectGame(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<String>> topMovie = instance.movieService.getCollectGame(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String result) {
                if (is_collect == 0) {
                    is_collect = 1;
                    btnShoucang.setText("已收藏");
                    btnShoucang.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
                    btnShoucang.setBackgroundResource(R.drawable.btn_shoucang_hui);
                } else {
                    is_collect = 0;
                    btnShoucang.setText("收藏");
                    btnShoucang.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                    btnShoucang.setBackgroundResource(R.drawable.btn_shoucang_background);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("热门游戏错误信息：" + message);
            }
        }, "shoucang", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Cancels the appointment; on success is_appointment returns to 0 and the button shows the
     * appointment label again, on error the server message is shown.
     */
    private void getGameYuYue(String token, String id) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<String>> topMovie = instance.movieService.getQuxiaoYuYue(token, id);
        instance.toSubscribe(topMovie, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String result) {
                is_appointment = 0;
                btnYuyue.setText("预约");
                btnYuyue.setTextColor(red);
                btnYuyue.setBackgroundResource(R.drawable.btn_yuyue_red);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("取消预约错误信息：" + message);
                Util.TS(message);
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    //判断是否兑换
    private void getDuiHuan(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        final Observable<HttpResult<Integer>> topMovie = instance.movieService.getIsmai(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<Integer>(this) {
            @Override
            protected void _onNext(Integer status) {
                // The Integer is unboxed for the comparison, so a null status throws
                // NullPointerException.
                if (status == 1) {
                    Play();
                } else {
                    DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(GameDetailActivity.this, R.style.MyDialogStyleBottom,
                            gameDetBean.getGame_name(), gameDetBean.getId(), gameDetBean.getPoint());
                    duihuanGameDialog.show();
                    duihuanGameDialog.setDismissListener(new DialogInterface() {
                        @Override
                        public void initResult(int i) {
                            if (i == 1) {
                                Play();
                            }
                        }
                    });
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("兑换游戏错误信息：" + message);
                XToast.error(message);
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Current tab: 1 introduction, 2 gifts, 3 comments; it starts at 1 because only the
     * introduction panel is visible after initview.
     */
    private int threeBtn = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 300, such as a comment posted from CommentActivity, reloads
        // comments from the first page; the request code is not checked.
        if (resultCode == 300) {
            alist.clear();
            limit = 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", game_id);
            map.put("type", "1");
            getPingLunList(map);
        }
    }
}
