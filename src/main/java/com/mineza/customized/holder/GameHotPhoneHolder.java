/*
 * Binds one game from a hot-games list into a row and drives its collect and download buttons.
 * refreshView fills the texts, icon, rating and collect state, then looks up any download keyed by
 * the hash code of the game's download URL and labels the download button from its status and the
 * locally stored DownGameBean record. Download-button clicks check the point price and login, may
 * ask the server and show an exchange dialog, and end in Down, which starts, pauses, resumes,
 * installs or opens. Download listeners call refresh to relabel the button, and collect clicks go
 * through getCollectGame, which updates the collect flag and button style.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.DuihuanGameDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import rx.Observable;

public class GameHotPhoneHolder extends BaseHolder<GameBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.btn_collection)
    TextView btnCollection;
    @BindView(R.id.btn_download)
    TextView btnDownload;
    /**
     * Set on every refreshView by casting the given activity, so the host must be a BaseActivity;
     * used as the context of each request's progress subscriber and of the exchange dialog.
     */
    private BaseActivity act;
    /**
     * Game currently bound; the click handlers, Down and reUi all read it, so they act on whatever
     * game the row shows when they run.
     */
    private GameBean gameBean;
    /**
     * Download for the current game, or null; refreshView, Down and reUi reload it by URL hash
     * code, and refresh reads it without reloading.
     */
    private DownloadInfo downloadById;
    /**
     * Manager from DownLoadUtils, set only in refreshView, so Down and reUi need refreshView to
     * have run first.
     */
    private DownloadManager instance;
    /**
     * 0 when the game is not collected, 1 when it is; decides which status the next collect click
     * sends.
     */
    private int collect;

    @Override
    protected void refreshView(GameBean list, int position, Activity activity) {
        this.gameBean = list;
        this.act = (BaseActivity) activity;
        Glide.with(Utils.getContext())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);
        tvDianshu.setText(list.getPoint());
        tvName.setText(list.getGame_name());
        tvType.setText(list.getGame_type_name());
        ratingbar.setStarCount(5);
        // The score goes to the bar unscaled, as stars out of five.
        ratingbar.setStar((float) list.getGame_score());
        tvNum.setText(list.getDow_num());
        tvIntroduction.setText(list.getIntroduction());
        // Any is_collect value other than 0 counts as collected.
        if (list.getIs_collect() == 0) {
            collect = 0;
            btnCollection.setText("收藏");
            btnCollection.setTextColor(x.app().getResources().getColor(R.color.juhuang));
            btnCollection.setBackgroundResource(R.drawable.btn_shoucang_background);
        } else {
            collect = 1;
            btnCollection.setText("已收藏");
            btnCollection.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
            btnCollection.setBackgroundResource(R.drawable.btn_shoucang_hui);
        }

        instance = DownLoadUtils.getInstance();
        // Downloads are found by the String hash code of the download URL, the same key Down and
        // reUi use, so games with the same URL share one download entry.
        downloadById = instance.getDownloadById(list.getDown_url().hashCode());
        if (downloadById != null) {
            // An existing download's stored record gets this game's latest list fields before the
            // button is labelled.
            UpData(list, downloadById);
        }
        DbManager db = DBUtils.getDB();

        try {
            // With a stored record whose package is installed the button reads 打开 straight away;
            // every other case, including no download at all, is labelled by refresh.
            if (downloadById != null) {
                DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                if (downloadById != null && byId != null && DownLoadUtils.isInstallApp(byId.packname)) {
                    btnDownload.setText("打开");
                } else {
                    refresh();
                }
            } else {
                refresh();
            }
        } catch (DbException e) {
            // On a failed lookup the exception is only printed and the download button keeps its
            // previous text, which may come from the game this row showed before.
            e.printStackTrace();
        }

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(Utils.getContext(), R.layout.holder_game_hot_phone, null);
        view.setTag(this);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Labels the download button from downloadById's status alone and is the onRefresh target of
     * the listeners Down attaches. Status 5 does more than label: it reconciles the stored record,
     * the installed app and the APK file, and may delete files, records or the download entry.
     */
    private void refresh() {
        if (downloadById == null) {
            btnDownload.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 0:
                    btnDownload.setText("下载");

                    break;
                case 1:
                    btnDownload.setText("准备");
                    break;
                case 2:
                    try {
                        // Percentage from progress over size, e.g. progress 512 of size 2048 gives
                        // 51200.0 / 2048 = 25.0, shown as 25%. A size of 0 does not throw: the
                        // double division yields Infinity or NaN, which the int cast turns into
                        // Integer.MAX_VALUE or 0.
                        int pro = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                        btnDownload.setText(pro + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
                case 3:
                    btnDownload.setText("等待");
                    break;
                case 4:
                    btnDownload.setText("继续");
                    break;
                case 5:
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        // Without a stored record there is no package name to check, so the button
                        // offers install.
                        if (byId == null) {
                            btnDownload.setText("安装");
                            break;
                        }
                        if (DownLoadUtils.isInstallApp(byId.packname)) {
                            btnDownload.setText("打开");
                            // With the settings' delete flag at 1 the APK file is removed once the
                            // app is installed; the label stays 打开.
                            if (Util.getSettingBean().delete == 1) {
                                DownLoadUtils.deleteApkFile(byId.game_id);
                            }
                        } else {
                            if (DownLoadUtils.isAPKExist(byId.game_id)) {
                                btnDownload.setText("安装");
                                // The package name is read from the downloaded file and saved in
                                // the record so later checks can tell whether the app is
                                // installed.
                                byId.packname = DownLoadUtils.GetPackageName(downloadById.getPath());
                                // Automatic install runs at most once per record: tan is set to 1
                                // and saved right after, so later refreshes skip it.
                                if (Util.getSettingBean().tan == 1 && byId.tan == 0) {
                                    DownLoadUtils.installApp(downloadById.getPath());
                                    byId.tan = 1;
                                }
                                db.saveOrUpdate(byId);
                            } else {
                                // The download is finished but its APK file is gone, so the
                                // download entry and its record are dropped and the button starts
                                // over at 下载.
                                DownloadManager instance = DownloadService.getDownloadManager(x.app());
                                instance.remove(downloadById);
                                try {
                                    db.deleteById(DownGameBean.class, downloadById.getId());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                                btnDownload.setText("下载");
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    break;
                case 6:
                    btnDownload.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                case 7:
                    btnDownload.setText("删除");
                    break;
                default:
                    break;
            }
        }

    }


    @OnClick({R.id.btn_collection, R.id.btn_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_collection:
                UserInfo loginUser = Util.getLoginUser();
                if (loginUser != null) {
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("game_id", gameBean.getId());
                    maps.put("token", loginUser.token);
                    // Status 1 asks to collect and 2 to remove the collection, chosen from the
                    // current collect flag.
                    if (collect == 0) {
                        maps.put("status", "1");
                    } else {
                        maps.put("status", "2");
                    }
                    getCollectGame(maps);
                } else {
                    Util.TS("请先登录");
                }
                break;
            case R.id.btn_download:
                // A point value of exactly "0" downloads without any login or purchase check; any
                // other value needs a logged-in user, and a game not marked bought is first
                // checked with the server through getDuiHuan.
                if (gameBean.getPoint().equals("0")) {
                    Down();
                } else {
                    if (Util.getLoginUser() != null) {
                        if (gameBean.getIs_buy() == 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("game_id", gameBean.getId());
                            map.put("token", Util.getLoginUser().token);
                            getDuiHuan(map);
                        } else {
                            Down();
                        }
                    } else {
                        Util.TS("请先登录");
                    }
                }
                break;
        }
    }
    /**
     * Reloads the current game's download; if found, attaches a new listener and acts by status,
     * otherwise creates a download and stores a DownGameBean record for it.
     */
    public void Down() {
        downloadById = instance.getDownloadById(gameBean.getDown_url().hashCode());
        if (downloadById != null) {
            // Attached again on every click, handing over the holder in a SoftReference, so
            // updates redraw this holder's button through refresh.
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    GameHotPhoneHolder.this.refresh();
                }
            });
            // Statuses 0, 4 and 6 resume, 1 to 3 pause, 5 opens or installs; 7 and any other
            // status do nothing.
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
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        // Opens the app when the record's package is installed, otherwise installs
                        // from the downloaded file, including when there is no record.
                        if (byId != null && DownLoadUtils.isInstallApp(byId.packname)) {
                            DownLoadUtils.launchApp(byId.packname);
                        } else {
                            DownLoadUtils.installApp(downloadById.getPath());
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        } else {
            XLog.e("downloadById为空");
            // The file is named after the game id, e.g. id 123 gives 123.apk inside the path from
            // getDownPath.
            String path = DownLoadUtils.getDownPath(gameBean.getId() + ".apk");
            downloadById = new DownloadInfo.Builder().setUrl(gameBean.getDown_url())
                    .setPath(path)
                    .build();
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    XLog.e("执行了刷新方法");
                    GameHotPhoneHolder.this.refresh();
                }
            });
            instance.download(downloadById);
            // The record is keyed by the new download's id, which refreshView, refresh and reUi
            // use to find it again; packname and tan are not set here and are filled later by the
            // status 5 branch of refresh or reUi.
            DownGameBean downGameBean = new DownGameBean();
            downGameBean.id = downloadById.getId();
            downGameBean.name = gameBean.getGame_name();
            downGameBean.downnum = gameBean.getDow_num();
            downGameBean.icon = gameBean.getIcon();
            downGameBean.jieshao = gameBean.getFeatures();
            downGameBean.size = gameBean.getGame_size();
            downGameBean.xingxing = (float) gameBean.getGame_score();
            downGameBean.url = gameBean.getDown_url();
            downGameBean.game_id = gameBean.getId();
            DbManager db = DBUtils.getDB();
            try {
                db.saveOrUpdate(downGameBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void SetRatingBar(int type) {
        float f = ((float) type / 2);
        ratingbar.setStarCount(5);
        ratingbar.setStar(f);
    }

    /**
     * Asks the server whether the user already has the game: 1 starts the download at once, any
     * other value shows the exchange dialog, and only a dialog result of 1 then calls Down. Errors
     * are logged and shown as a toast.
     */
    private void getDuiHuan(Map<String, String> maps) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<Integer>> ismai = httpApi.movieService.getIsmai(maps);
        httpApi.toSubscribe(ismai, new ProgressSubscriber<Integer>(act) {
            @Override
            protected void _onNext(Integer result) {
                //是否购买过此游戏  0 未兑换  1 已兑换
                if (result == 1) {
                    Down();
                } else {
                    final DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(act, R.style.MyDialogStyleBottom,
                            gameBean.getGame_name(), gameBean.getId(), gameBean.getPoint());
                    duihuanGameDialog.show();
                    duihuanGameDialog.setDismissListener(new DialogInterface() {
                        @Override
                        public void initResult(int result) {
                            if (result == 1) {
                                //成功了
                                Down();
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
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, act.lifecycleSubject, false, true);
    }

    /**
     * On success the game's and the local collect state and button style follow the status that
     * was sent, and are shown only if the row still holds the same game. On error only a log is
     * written and the state stays as it was.
     */
    private void getCollectGame(Map<String, String> maps) {
        // Status and game are captured before the request because gameBean may point at another
        // game by the time the response arrives.
        final String status = maps.get("status");
        final GameBean bean = gameBean;
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> topMovie = httpApi.movieService.getCollectGame(maps);
        httpApi.toSubscribe(topMovie, new ProgressSubscriber<String>(act) {
            @Override
            protected void _onNext(String result) {
                bean.setIs_collect("1".equals(status) ? 1 : 0);
                if (gameBean != bean) return;
                if ("1".equals(status)) {
                    collect = 1;
                    btnCollection.setText("已收藏");
                    btnCollection.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
                    btnCollection.setBackgroundResource(R.drawable.btn_shoucang_hui);
                } else {
                    collect = 0;
                    btnCollection.setText("收藏");
                    btnCollection.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                    btnCollection.setBackgroundResource(R.drawable.btn_shoucang_background);
                }

            }

            @Override
            protected void _onError(String message) {
                XLog.e("热门游戏错误信息：" + message);
            }
        }, "shoucang", ActivityLifeCycleEvent.DESTROY, act.lifecycleSubject, false, true);
    }

    /**
     * Reloads the current game's download and repeats the status 5 reconciliation of refresh; for
     * any other status the button keeps its text, and with no download it reads 下载. Uses instance,
     * so refreshView must have run.
     */
    public void reUi() {
        downloadById = instance.getDownloadById(gameBean.getDown_url().hashCode());
        if (downloadById != null) {
            switch (downloadById.getStatus()) {
                case 5:
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        if (byId == null) {
                            btnDownload.setText("安装");
                            break;
                        }
                        XLog.e("reUi文件名：" + gameBean.getId() + "游戏名：" + gameBean.getGame_name() + "+++byId++" + byId.game_id);
                        if (DownLoadUtils.isInstallApp(byId.packname)) {
                            btnDownload.setText("打开");
                            if (Util.getSettingBean().delete == 1) {
                                DownLoadUtils.deleteApkFile(byId.game_id);
                            }
                        } else {
                            if (DownLoadUtils.isAPKExist(byId.game_id)) {
                                btnDownload.setText("安装");
                                byId.packname = DownLoadUtils.GetPackageName(downloadById.getPath());
                                if (Util.getSettingBean().tan == 1 && byId.tan == 0) {
                                    DownLoadUtils.installApp(downloadById.getPath());
                                    byId.tan = 1;
                                }
                                db.saveOrUpdate(byId);
                            } else {
                                DownloadManager instance = DownloadService.getDownloadManager(x.app());
                                instance.remove(downloadById);
                                try {
                                    db.deleteById(DownGameBean.class, downloadById.getId());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                                btnDownload.setText("下载");
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        } else {
            btnDownload.setText("下载");
        }
    }

    /**
     * Copies the game's download count, icon, features, size and score into the stored record of
     * this download, leaving name, URL, ids, package name and tan as they were; a missing record
     * is not created. Values come from the gameBean field, which refreshView sets to the same
     * object it passes as bean.
     */
    public void UpData(GameBean bean, DownloadInfo downloadById) {
        DbManager db = DBUtils.getDB();
        try {
            DownGameBean downGameBean = db.findById(DownGameBean.class, downloadById.getId());
            if (downGameBean != null) {
                downGameBean.downnum = gameBean.getDow_num();
                downGameBean.icon = gameBean.getIcon();
                downGameBean.jieshao = gameBean.getFeatures();
                downGameBean.size = gameBean.getGame_size();
                downGameBean.xingxing = (float) gameBean.getGame_score();
                db.saveOrUpdate(downGameBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
