/*
 * Binds one row of a game download list. For a DownloadInfo it loads the stored DownGameBean with
 * the same id and fills in the icon, name, stars, download count, size and intro. It then sets the
 * action button and progress strip from the download's status, or from whether the game's package
 * is already installed. refresh is the shared status renderer: refreshView calls it when the
 * package is not installed, and a MyDownloadListener calls it on each download update. The byId,
 * downloadById and instance fields are set in refreshView and shared with onClick and reUi, which
 * look the download up again by the hash code of the game URL.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.SoftReference;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Holder for one download row. The view fields below are filled by ButterKnife.bind in initView.
 */
public class DownGameHolder extends BaseHolder<DownloadInfo> {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.btn_down)
    TextView btnDown;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_downnum)
    TextView tvDownnum;
    @BindView(R.id.layout_down)
    AutoLinearLayout layoutDown;
    @BindView(R.id.tv_playnum)
    TextView tvPlaynum;
    @BindView(R.id.layout_play)
    AutoLinearLayout layoutPlay;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.layout_size)
    AutoLinearLayout layoutSize;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.layout_tiao)
    AutoLinearLayout layoutTiao;
    @BindView(R.id.layout_you)
    AutoRelativeLayout layoutYou;
    /**
     * Stored game record for the current row, or null when the database has no entry for the
     * download's id; onClick and reUi return early while it is null.
     */
    private DownGameBean byId;
    /**
     * Activity of the last bind, cast to BaseActivity and passed to GetPoint when points are
     * requested.
     */
    private BaseActivity baseActivity;
    /**
     * Download shown in the row. refreshView sets it to the bound item, while onClick and reUi
     * replace it with the manager's lookup by URL hash, which may be null.
     */
    private DownloadInfo downloadById;
    /**
     * Download manager taken from DownLoadUtils on each bind; onClick and reUi use it to find,
     * resume and pause downloads.
     */
    private DownloadManager instance;

    /**
     * Fills the row for one download. A DbException is only printed. The listener below is
     * attached even when no stored game is found, and in that case the row's texts and images are
     * left as they were.
     */
    @Override
    protected void refreshView(DownloadInfo list, int position, Activity mActivity) {
        DbManager db = DBUtils.getDB();
        baseActivity = (BaseActivity) mActivity;
        instance = DownLoadUtils.getInstance();
        downloadById = list;
        try {
            // Both this lookup and the one below use getId of the same DownloadInfo.
            byId = db.findById(DownGameBean.class, list.getId());
            if (byId != null) {
                Glide.with(x.app()).load(byId.icon).
                        placeholder(R.mipmap.home_default_rectangle)
                        .error(R.mipmap.home_default_rectangle)
                        .transform(new GlideRoundTransform(Utils.getContext(), 6))
                        .into(icon);
                tvName.setText(byId.name);
                // Stars and the formatted download count fill the rating row; this list hides the
                // play-count block and shows the download and size blocks.
                float stars = byId.xingxing;
                String downnum = Util.getZhengZe(byId.downnum);
                ratingbar.setStar(stars);
                tvDownnum.setText(downnum);
                tvSize.setText(byId.size);
                layoutDown.setVisibility(View.VISIBLE);
                layoutPlay.setVisibility(View.GONE);
                layoutSize.setVisibility(View.VISIBLE);
                // An installed package wins over the download status: the row shows 打开 (open) with
                // the progress strip hidden and refresh is not called. Every other path renders by
                // status.
                if (downloadById != null) {
                    DownGameBean findById = db.findById(DownGameBean.class, downloadById.getId());
                    if (downloadById != null && findById != null) {
                        if (DownLoadUtils.isInstallApp(findById.packname)) {
                            btnDown.setText("打开");
                            layoutTiao.setVisibility(View.GONE);
                            tvJieshao.setVisibility(View.VISIBLE);
                        } else {
                            refresh();
                        }
                    } else {
                        refresh();
                    }
                } else {
                    refresh();
                }
                // The intro text is set after the status branch, so it is filled whatever the
                // button shows.
                tvJieshao.setText(byId.jieshao);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Each bind attaches a new listener to the DownloadInfo. It holds this holder through a
        // SoftReference and redraws through refresh on each onRefresh callback.
        list.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {

            @Override
            public void onRefresh() {
                XLog.e("执行了刷新方法");
                DownGameHolder.this.refresh();
            }
        });
    }

    /**
     * Sets the button text from downloadById's status and chooses between the progress strip
     * (layoutTiao) and the intro text. With no download it shows the 下载 (download) state. A status
     * outside 0 to 7 changes nothing, and status 7 sets only the label.
     */
    private void refresh() {
        if (downloadById == null) {
            btnDown.setText("下载");
            layoutTiao.setVisibility(View.GONE);
            tvJieshao.setVisibility(View.VISIBLE);
            return;
        }
        switch (downloadById.getStatus()) {
            case 0: // not started
                btnDown.setText("下载");
                layoutTiao.setVisibility(View.GONE);
                tvJieshao.setVisibility(View.VISIBLE);
                break;
            case 4: // paused
                btnDown.setText("继续");
                layoutTiao.setVisibility(View.GONE);
                tvJieshao.setVisibility(View.VISIBLE);
                break;
            case 3: // waiting
                btnDown.setText("等待");
                layoutTiao.setVisibility(View.VISIBLE);
                tvJieshao.setVisibility(View.GONE);
                break;
            case 2: // downloading
                try {
                    layoutTiao.setVisibility(View.VISIBLE);
                    tvJieshao.setVisibility(View.GONE);
                    // Percent done as a whole number, truncated: progress 512 of size 2048 gives
                    // 512 * 100.0 / 2048 = 25.0, shown as 25%. Any exception in this block is
                    // logged, not thrown.
                    int progress = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                    btnDown.setText("暂停");
                    progressbar.setProgress(progress);
                    // lv is the progress colour read from resources when the holder object is
                    // created.
                    progressbar.setProgressColor(lv);
                    tvJindu.setText(progress + "%");
                } catch (Exception e) {
                    XLog.e("下载中错误信息：" + e.toString());
                }
                break;
            case 1: // preparing
                btnDown.setText("准备");
                layoutTiao.setVisibility(View.VISIBLE);
                tvJieshao.setVisibility(View.GONE);
                break;
            case 6: // error
                btnDown.setText("重试");
                XLog.e("下载错误信息：" + downloadById.getException().toString());
                layoutTiao.setVisibility(View.GONE);
                tvJieshao.setVisibility(View.VISIBLE);
                break;
            case 5: // finished
                try {
                    // A finished download resolves to one of three outcomes. With no stored game
                    // it shows 安装 (install). With the package installed it shows 打開-style 打开
                    // (open). Otherwise it shows 安装 and updates the stored record.
                    DbManager db = DBUtils.getDB();
                    DownGameBean findById = db.findById(DownGameBean.class, downloadById.getId());
                    if (findById == null) {
                        btnDown.setText("安装");
                    } else if (DownLoadUtils.isInstallApp(findById.packname)) {
                        btnDown.setText("打开");
                        // When the setting's delete flag is 1, the APK for this game_id is deleted
                        // once the app is installed; this runs on every refresh of such a row.
                        if (Util.getSettingBean().delete == 1) {
                            DownLoadUtils.deleteApkFile(findById.game_id);
                        }
                    } else {
                        btnDown.setText("安装");
                        // Points are asked for once per download, before its package name is saved.
                        if (TextUtils.isEmpty(findById.packname)) {
                            GetPoint point = new GetPoint(baseActivity, "down");
                            point.goGetPoint();
                        }
                        // The package name is read from the downloaded file's path and saved, so
                        // later packname checks can find the installed app.
                        findById.packname = (DownLoadUtils.GetPackageName(downloadById.getPath()));
                        // Auto-install needs the setting tan to be 1 and the record's tan to be 0.
                        // Setting the record's tan to 1, persisted by saveOrUpdate, keeps later
                        // refreshes from opening the installer again.
                        if (Util.getSettingBean().tan == 1 && findById.tan == 0) {
                            DownLoadUtils.installApp(downloadById.getPath());
                            findById.tan = 1;
                        }
                        db.saveOrUpdate(findById);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // Whatever the lookup result, and even after a database error, a finished row
                // hides the progress strip and shows the intro.
                layoutTiao.setVisibility(View.GONE);
                tvJieshao.setVisibility(View.VISIBLE);
                break;
            case 7: // removed
                btnDown.setText("删除");
                break;
        }

    }

    /**
     * Shows the row's checkbox when flags is true and hides it otherwise.
     */
    public void xianshi(boolean flags) {
        if (flags) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether the row's checkbox is ticked; isChecked reads the state even while the
     * checkbox is hidden.
     */
    public boolean isxuanze() {
        return checkbox.isChecked();
    }

    /**
     * 初始化界面
     */
    @Override
    protected View initView() {
        // Inflates holder_collect with the application context, binds the @BindView fields and the
        // click handler, and scales the layout with AutoUtils. The view is then tagged with this
        // holder so the holder can be recovered from it.
        View view = View.inflate(x.app(), R.layout.holder_collect, null);
        ButterKnife.bind(this, view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }

    /**
     * Progress colour, read from resources by a field initializer when the holder is created and
     * applied in the downloading state.
     */
    public int lv = x.app().getResources().getColor(R.color.ProgressBar1);

    @OnClick(R.id.btn_down)
    public void onClick() {
        // The download is looked up by the hash code of the game URL. With no match, or no stored
        // game for the row, the click does nothing.
        if (byId == null) {
            return;
        }
        downloadById = instance.getDownloadById(byId.url.hashCode());
        if (downloadById != null) {
            // Taps by status: not started, error and paused resume; preparing, downloading and
            // waiting pause. Finished launches the app if its package (read from the file path) is
            // installed, and otherwise opens the installer. The click itself changes no views.
            switch (downloadById.getStatus()) {
                case 0:
                case 6:
                case 4:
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
                    } else {
                        DownLoadUtils.installApp(downloadById.getPath());
                    }
                    break;
            }
        }
    }

    /**
     * Re-reads the download by URL hash into downloadById. It redraws only the finished state, or
     * the 下载 state when no download exists; other statuses leave the row unchanged. Unlike
     * refresh, it requests no points.
     */
    public void reUi() {
        if (byId == null) {
            return;
        }
        downloadById = instance.getDownloadById(byId.url.hashCode());
        if (downloadById != null) {
            switch (downloadById.getStatus()) {
                case 5:
                    layoutTiao.setVisibility(View.GONE);
                    tvJieshao.setVisibility(View.VISIBLE);
                    try {
                        DbManager db = DBUtils.getDB();
                        DownGameBean findById = db.findById(DownGameBean.class, downloadById.getId());
                        if (DownLoadUtils.isInstallApp(findById.packname)) {
                            btnDown.setText("打开");
                            if (Util.getSettingBean().delete == 1) {
                                DownLoadUtils.deleteApkFile(findById.game_id);
                            }
                        } else {
                            btnDown.setText("安装");
                            // As in refresh, the package name from the file path is saved, and the
                            // auto-install is guarded by the record's tan flag.
                            findById.packname = (DownLoadUtils.GetPackageName(downloadById.getPath()));
                            if (Util.getSettingBean().tan == 1 && findById.tan == 0) {
                                DownLoadUtils.installApp(downloadById.getPath());
                                findById.tan = 1;
                            }
                            db.saveOrUpdate(findById);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            btnDown.setText("下载");
            layoutTiao.setVisibility(View.GONE);
            tvJieshao.setVisibility(View.VISIBLE);
        }
    }
}
