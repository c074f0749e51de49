/*
 * Shows an app-update prompt whose text and target come from the VersionBean row with id 1 in the
 * local database, and on confirmation downloads the new APK while showing its progress. The
 * constructor inflates the layout; onCreate sets it as content, binds the views and calls setData,
 * which fills appVersionCode, latestVersionCode, is_force and url, and onClick reads those fields,
 * so setData must run first. DownApp starts the download and registers a listener whose onRefresh
 * calls refresh, which redraws progress and, on its final statuses, either installs the APK after
 * a signature check or ends the process.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.enity.VersionBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.SoftReference;
import java.util.Arrays;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class UpDataDialog extends Dialog {
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.title)
    TextView title;

    private int appVersionCode;
    private int latestVersionCode;
    private String url;
    /**
     * Zero makes the update optional; any other value turns cancelling, and confirming without a
     * newer version, into a process exit.
     */
    private int is_force;
    private DownloadManager instance;
    /**
     * Kept so refresh can read the status and byte counts of the running download; it stays null
     * until DownApp runs, and refresh then only zeroes the bar.
     */
    private DownloadInfo downloadById;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.layout_tiao)
    AutoRelativeLayout layoutTiao;
    /**
     * Inflated once in the constructor with the context from Utils.getContext() instead of the
     * dialog's own, then handed to setContentView in onCreate.
     */
    private final View inflate;

    public UpDataDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.view_updata_dialog, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Guarded to API 19 and above, where this window flag exists; it lets the dialog
            // window draw under the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding must follow setContentView because the views are looked up in the content just
        // set, and setData needs tvNeirong already bound.
        ButterKnife.bind(this);
        setData();
    }

    @OnClick({R.id.tv_quxiao, R.id.queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                if (is_force == 0) {
                    dismiss();
                } else {
                    dismiss();
                    System.exit(0);
                }

                break;
            case R.id.queding:
                // Disabled before any branch so a second tap cannot start another download;
                // nothing here enables it again.
                queding.setEnabled(false);
                if (is_force == 0) {
                    // Example: installed code 5 and stored code 6 starts the download, while an
                    // installed code of 6 or more only dismisses.
                    if (appVersionCode < latestVersionCode) {
                        Util.TS("升级");
                        DownApp();
                    } else {
                        dismiss();
                    }
                } else {
                    if (appVersionCode < latestVersionCode) {
                        Util.TS("升级");
                        DownApp();
                    } else {
                        dismiss();
                        System.exit(0);
                    }
                }
                break;
        }
    }

    private void DownApp() {
        instance = DownLoadUtils.getInstance();
        XLog.e("版本更新下载链接"+url);
        // Swaps the version text for the progress layout so refresh has a visible bar and labels
        // to update.
        tvNeirong.setVisibility(View.GONE);
        layoutTiao.setVisibility(View.VISIBLE);
        // The file name is fixed, and refresh rebuilds the same path with getDownPath("3.apk") to
        // find the finished file, so both names must change together.
        downloadById = new DownloadInfo.Builder().setUrl(url)
                .setPath(DownLoadUtils.getDownPath("3.apk"))
                .build();
        // The listener receives the dialog inside a SoftReference; onRefresh calls back into
        // refresh, which reads downloadById for the current state.
        downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
            @Override
            public void onRefresh() {
                XLog.e("执行了刷新方法");
                UpDataDialog.this.refresh();
            }
        });
        instance.download(downloadById);
    }

    public void setData() {
        try {
            // If the record is missing, latestVersionCode stays 0, so for any positive installed
            // code the check in onClick is false and confirm never downloads.
            appVersionCode = AppUtils.getAppVersionCode();
            String appVersionName = AppUtils.getAppVersionName();
            DbManager db = DBUtils.getDB();
            // Only the row with primary key 1 is read; it supplies the version name, numeric
            // version text, force flag and download URL.
            VersionBean versionBeanById = db.findById(VersionBean.class, 1);
            if (versionBeanById != null) {
                String version_name = versionBeanById.getVersion_name();
                tvNeirong.setText("您当前版本 " + appVersionName + "，最新版本" + version_name);
                // The stored version is text and is parsed for comparison with the installed
                // version code, e.g. "12" becomes 12.
                latestVersionCode = Integer.parseInt(versionBeanById.getVersion());
                is_force = versionBeanById.getIs_force();
                url = versionBeanById.getDownload();
            } else {
                Util.TS("版本为空");
                dismiss();
            }
        } catch (DbException e) {
            // A database failure is only printed; the fields keep their defaults and the dialog
            // stays open.
            e.printStackTrace();
        }
    }
    /**
     * Accepts the APK only when its package name matches this app and its signature array equals
     * the installed one in count, order and content; an unreadable archive, absent signatures or a
     * failed lookup of the installed package all give false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void refresh() {
        if (downloadById == null) {
            progressbar.setProgress(0);
        } else {
            // download status codes of the downloader library
            switch (downloadById.getStatus()) {
                // Statuses not listed in this switch leave the view unchanged.
                case 0:
                    progressbar.setProgress(0);
                    break;
                case 2:
                    try {
                        // Rounded to the nearest percent: 335 of 1000 bytes gives 33.5 + 0.5 =
                        // 34.0, so 34, while 334 gives 33.9, truncated to 33.
                        int progress = (int) ((downloadById.getProgress() * 100.0f / downloadById.getSize()) + 0.5f);
                        String spentStr = DownLoadUtils.getSpent(downloadById.getProgress());
                        String sizeStr = DownLoadUtils.getSize(downloadById.getProgress(), downloadById.getSize());
                        spend.setText(spentStr);
                        size.setText(sizeStr);
                        progressbar.setProgress(progress);
                    } catch (Exception e) {
                        XLog.e("下载中错误信息："+e.toString());
                    }
                    break;
                // Status 5 closes the dialog and installs the file at the fixed path only if its
                // signature check passes; otherwise the process exits.
                case 5:
                    dismiss();
                    String downPath = DownLoadUtils.getDownPath("3.apk");
                    if (isSignedLikeThisApp(downPath)) {
                        DownLoadUtils.installApp(downPath);
                    } else {
                        Util.TS("下载失败");
                        XLog.e("安装包签名与当前应用不一致：" + downPath);
                        System.exit(0);
                    }
                    break;
                // Status 6 ends the process whether or not the update was forced.
                case 6:
                    Util.TS("下载失败");
                    XLog.e("下载错误信息："+downloadById.getException().toString());
                    System.exit(0);
                    break;
            }
        }
    }
}
