/*
 * Binds one game row of the home list and drives its single button through download, pause,
 * resume, install and launch. refreshView fills the texts, icon and stars, looks up an existing
 * download by the hash of the game's URL, and sets the button label either directly or through
 * refresh. Clicks go to onClick, which downloads free games at once; for other games it requires a
 * login and, unless already bought, a server check or an exchange dialog before Down runs. Down
 * starts or toggles the download and attaches a listener whose onRefresh calls refresh, so each
 * update relabels the button. DownGameBean rows in the local database share the download's id and
 * carry the package name and a prompted flag that refresh and reUi read and update.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.text.TextUtils;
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
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.view.DuihuanGameDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import rx.Observable;

/**
 * 手机游戏
 */

public class HomePhoneGameHolder extends BaseHolder<GameBean> {

    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.btn_down)
    TextView btnDown;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_type)
    TextView gameType;
    @BindView(R.id.game_jieshao)
    TextView gameJieshao;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    /**
     * Download manager fetched in refreshView; Down and reUi dereference it, so neither may run
     * before the first bind.
     */
    private DownloadManager instance;
    /**
     * Replaced on every bind, so clicks, refreshes and database updates act on the most recently
     * bound game.
     */
    private GameBean gameBean;
    /**
     * Download record for gameBean, or null when none exists; refresh reads its status, while Down
     * and reUi reload it from the manager before use.
     */
    private DownloadInfo downloadById;
    private DbManager db;
    /**
     * Set by casting the activity passed to refreshView, so binding from any other Activity type
     * throws ClassCastException; the exchange request and its dialog use it.
     */
    private MainActivity activity;

    /**
     * Fills the row for game s and picks the button label. gameBean is assigned before UpData runs
     * because UpData copies its values from that field, not from its parameter.
     */
    @Override
    protected void refreshView(GameBean s, int position, Activity activity) {
        this.activity = (MainActivity) activity;
        this.gameBean = s;
        Glide.with(x.app()).load(s.getIcon()).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6)).into(gameIcon);
        gameName.setText(s.getGame_name());
        gameType.setText(s.getGame_type_name());
        gameJieshao.setText(s.getIntroduction());
        instance = DownLoadUtils.getInstance();
        ratingbar.setStarCount(5);
        ratingbar.setStar((float) data.getGame_score());
        // The record is looked up by the hash code of the URL string, so the same URL finds the
        // same record on every bind.
        downloadById = instance.getDownloadById(s.getDown_url().hashCode());
        // An existing download first has its stored metadata refreshed from the current server
        // data.
        if (downloadById != null) {
            UpData(s, downloadById);
        }
        DbManager db = DBUtils.getDB();
        try {
            if (downloadById != null) {
                DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                // The label becomes open only when the database row exists and its saved package
                // name is installed; every other case defers to refresh, which covers all download
                // states.
                if (downloadById != null && byId != null && DownLoadUtils.isInstallApp(byId.packname)) {
                    btnDown.setText("打开");
                } else {
                    refresh();
                }
            } else {
                refresh();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the row layout, scales it with AutoUtils and binds the annotated views and click
     * handler. The view fields stay null until this runs, so refreshView depends on it having been
     * called.
     */
    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_phone_game_item, null);
        AutoUtils.autoSize(inflate);
        ButterKnife.bind(this, inflate);
        return inflate;

    }

    @OnClick(R.id.btn_down)
    public void onClick() {
        // A point value of "0" marks a free game, which downloads directly. Other games need a
        // logged-in user; when the list data says not bought (is_buy 0) the server is asked with
        // the game id and token first, otherwise the download starts.
        if (gameBean.getPoint().equals("0")) {
            Down();
        } else {
            if (Util.getLoginUser()!=null){
                if (gameBean.getIs_buy() == 0) {//0没有兑换
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id", gameBean.getId());//游戏ID
                    map.put("token", Util.getLoginUser().token);
                    getDuiHuan(map);

                } else {
                    Down();
                }
            }else {
                Util.TS("请先登录");
            }

        }
    }

    /**
     * Reloads the record from the manager so the action follows its latest state, then starts,
     * pauses, resumes, installs or launches depending on that status.
     */
    public void Down() {
        downloadById = instance.getDownloadById(gameBean.getDown_url().hashCode());
        if (downloadById != null) {
            // A new listener replaces the old one on every click; it holds the holder only through
            // a SoftReference and calls refresh on each update.
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
            switch (downloadById.getStatus()) {
                // Status 0, paused and error all resume the same record rather than starting a new
                // one.
                case 0:
                case 4://暂停
                case 6://下载错误
                    XLog.e("执行了继续下载");
                    instance.resume(downloadById);
                    break;
                // Preparing, downloading and waiting all pause, so one button toggles between
                // running and paused.
                case 1://准备
                case 2://正在下载
                case 3://等待
                    instance.pause(downloadById);
                    break;
                // A finished download launches the app when the package name saved in its database
                // row is installed, and otherwise opens the installer for the downloaded file.
                case 5: //完成状态
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        if (byId != null && DownLoadUtils.isInstallApp(byId.packname)) {
                            DownLoadUtils.launchApp(byId.packname);
                        } else {
                            DownLoadUtils.installApp(downloadById.getPath());
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            XLog.e("downloadById为空");
            // With no record, an empty URL only shows a toast; otherwise a new download is built
            // whose file name is the game id plus .apk, for example game id 42 gives 42.apk passed
            // to getDownPath.
            if (gameBean.getDown_url().equals("")) {
                Util.TS("下载链接为空");
            } else {
                downloadById = new DownloadInfo.Builder().setUrl(gameBean.getDown_url())
                        .setPath(DownLoadUtils.getDownPath(gameBean.getId() + ".apk")).build();
                // The listener is attached before download is called so that updates from the very
                // start reach refresh.
                downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        XLog.e("执行了刷新方法");
                        refresh();
                    }
                });
                //开启下载
                instance.download(downloadById);
                //保存数据库
                DownGameBean downGameBean = new DownGameBean();
                // The row is stored under the new record's id, the id that refreshView, refresh
                // and reUi later look up; saveOrUpdate replaces any existing row with that id.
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

    }

    /**
     * Sets the button label from the download status; it runs from listener updates and from
     * refreshView. Only the finished status reads or writes the database and the APK file.
     */
    private void refresh() {
        if (downloadById == null) {
            btnDown.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 0:
                    btnDown.setText("下载");
                    break;
                case 1://准备
                    btnDown.setText("准备");
                    break;
                case 2://正在下载
                    try {
                        // Percent is progress times 100 over size, truncated: 512 of 2048 bytes
                        // gives 25.0 and shows 25%. The division is floating-point, so a zero size
                        // does not throw; 0 of 0 is NaN, which casts to 0.
                        int i = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                        btnDown.setText(i + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }

                    break;
                case 3://等待
                    btnDown.setText("等待");
                    break;
                case 4: //下载暂停
                    btnDown.setText("继续");
                    break;
                case 5: //完成状态
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        // Without a database row the package name is unknown, so the label falls
                        // back to install and the break leaves the switch.
                        if (byId == null) {
                            btnDown.setText("安装");
                            break;
                        }
                        XLog.e("sss文件名：" + gameBean.getId() + "游戏名：" + gameBean.getGame_name() + "+++byId++" + byId.game_id);
                        // An installed package shows open, and with the delete setting at 1 the
                        // downloaded APK for this game id is removed.
                        if (DownLoadUtils.isInstallApp(byId.packname)) {//判断是否已安装
                            btnDown.setText("打开");//是否要删除升级包

                            if (Util.getSettingBean().delete == 1) {
                                DownLoadUtils.deleteApkFile(byId.game_id);
                            }
                        } else {//打开安装提示框
                            // While the APK is still on disk its package name is read from the
                            // file and saved, so later checks can tell whether it got installed.
                            if (DownLoadUtils.isAPKExist(byId.game_id)) {//判断文件是否存在
                                btnDown.setText("安装");
                                // Runs once per download record, before its package name is
                                // first saved.
                                if (TextUtils.isEmpty(byId.packname)) {
                                    GetPoint getPoint = new GetPoint(activity, "down");
                                    getPoint.goGetPoint();
                                }
                                byId.packname = DownLoadUtils.GetPackageName(downloadById.getPath());
                                /**获取弹窗数据*/
                                if (Util.getSettingBean().tan == 1 && byId.tan == 0) {//弹窗并且是否弹窗过
                                    DownLoadUtils.installApp(downloadById.getPath());
                                    byId.tan = 1;
                                }
                                db.saveOrUpdate(byId);

                            } else {//删除下载信息
                                // A finished download whose APK is gone is dropped from both the
                                // download manager and the database, so the next click takes the
                                // no-record path in Down and downloads again.
                                DownloadManager downloadManager = DownloadService.getDownloadManager(x.app());
                                //移除下载信息
                                downloadManager.remove(downloadById);
                                try {
                                    DownGameBean bean = db.findById(DownGameBean.class, downloadById.getId());
                                    db.deleteById(DownGameBean.class, downloadById.getId());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                                btnDown.setText("下载");
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    break;
                case 6://下载错误
                    // Error shows retry; a click then resumes the same record in Down.
                    btnDown.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                case 7:
                    // Status 7 only changes the label; Down has no case for it, so a click leaves
                    // the download as it is.
                    btnDown.setText("删除");
                    break;

            }
        }
    }


    /**
     * Relabels the button after reloading the record. Unlike refresh it acts only on the finished
     * status, leaves the label unchanged for every other status, and shows download when no record
     * exists; its finished branch matches refresh except that it never creates a GetPoint.
     */
    public void reUi() {
        downloadById = instance.getDownloadById(gameBean.getDown_url().hashCode());
        if (downloadById != null) {
            switch (downloadById.getStatus()) {
                case 5: //完成状态
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean byId = db.findById(DownGameBean.class, downloadById.getId());
                        if (byId == null) {
                            btnDown.setText("安装");
                            break;
                        }
                        XLog.e("reUi文件名：" + gameBean.getId() + "游戏名：" + gameBean.getGame_name() + "+++byId++" + byId.game_id);
                        if (DownLoadUtils.isInstallApp(byId.packname)) {//判断是否已安装
                            btnDown.setText("打开");//是否要删除升级包

                            if (Util.getSettingBean().delete == 1) {
                                DownLoadUtils.deleteApkFile(byId.game_id);
                            }
                        } else {//打开安装提示框
                            if (DownLoadUtils.isAPKExist(byId.game_id)) {//判断文件是否存在
                                btnDown.setText("安装");
                                byId.packname = DownLoadUtils.GetPackageName(downloadById.getPath());
                                /**获取弹窗数据*/
                                if (Util.getSettingBean().tan == 1 && byId.tan == 0) {//弹窗并且是否弹窗过
                                    DownLoadUtils.installApp(downloadById.getPath());
                                    byId.tan = 1;
                                }
                                db.saveOrUpdate(byId);

                            } else {//删除下载信息
                                DownloadManager downloadManager = DownloadService.getDownloadManager(x.app());
                                //移除下载信息
                                downloadManager.remove(downloadById);
                                try {

                                    db.deleteById(DownGameBean.class, downloadById.getId());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                                btnDown.setText("下载");
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            btnDown.setText("下载");
        }
    }

    /**
     * 更新数据库中的下载游戏信息
     */
    public void UpData(GameBean s, DownloadInfo downloadById) {
        // Copies download count, icon, features, size and score from the gameBean field rather
        // than from s; refreshView sets that field to the same object just before. Name and URL
        // keep their saved values, and nothing is created when no row exists.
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

    /*兑换游戏*/
    private void getDuiHuan(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        // A server result of 1 means already exchanged and goes straight to Down; any other value
        // opens the exchange dialog, and Down runs only if the dialog reports 1 when dismissed.
        Observable<HttpResult<Integer>> ismai = httpApi.movieService.getIsmai(map);
        ProgressSubscriber<Integer> subscriber = new ProgressSubscriber<Integer>(activity) {
            @Override
            protected void _onNext(Integer result) {
                if (result == 1) {//已兑换过
                    Down();
                } else {
                    DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(activity, R.style.MyDialogStyleBottom, gameBean.getGame_name(), gameBean.getId(), gameBean.getPoint());
                    duihuanGameDialog.show();
                    duihuanGameDialog.setDismissListener(new DialogInterface() {
                        @Override
                        public void initResult(int result) {
                            if (result == 1) {
                                Down();
                            }
                        }
                    });
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors are logged and shown as a toast, and no download starts.
                XLog.e("兑换游戏错误信息：" + message);
                XToast.error(message);

            }
        };
        // Subscribed through toSubscribe with the activity's lifecycle subject and the DESTROY
        // event, which is why activity must be a MainActivity.
        httpApi.toSubscribe(ismai, subscriber, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}
