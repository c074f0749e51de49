/*
 * Binds one saved-game row to its views and handles its single action button, which either runs an
 * app download or opens a web play page. refreshView runs first for each row. It stores the bean,
 * the host activity, a row type and the download manager in fields, which the click path later
 * reads. Type 1 rows look up an existing download by the URL's hash code and show a label that
 * matches its status. Paid games ask the server about purchase status, and may show a redeem
 * dialog, before the download or play step runs. New downloads are also written to the local
 * database.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShouCangBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.PlayWebActivity;
import com.mineza.customized.view.DuihuanGameDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import rx.Observable;

public class CollectHolder extends BaseHolder<ShouCangBean> {
    /**
     * The bean most recently bound, so a click always acts on whatever item this reused row shows
     * at that moment.
     */
    private ShouCangBean shouCangBean;
    private BaseActivity activity;

    @Override
    protected void refreshView(final ShouCangBean bean, int position, Activity activity) {

        // The cast requires the host to be a BaseActivity; getDuiHuan later needs its
        // lifecycleSubject.
        this.activity = (BaseActivity) activity;
        shouCangBean = bean;
        // Loads through the application context with a rounded-corner transform of radius 6, and
        // the same placeholder image for loading and failure.
        Glide.with(x.app())
                .load(bean.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)//加载中
                .error(R.mipmap.home_default_rectangle)//加载失败
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(icon);
        tvName.setText(bean.getGame_name());
        // Clears the old listener before calling setChecked, because otherwise a recycled row's
        // listener would fire and overwrite the selection flag on the bean it was bound to before.
        checkbox.setOnCheckedChangeListener(null);
        // In edit mode the checkbox replaces the action button and mirrors the bean's selection
        // flag.
        if (bean.xianshi) {
            checkbox.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.GONE);
            if (bean.xuanzhong) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        } else {
            checkbox.setVisibility(View.GONE);
            btnDown.setVisibility(View.VISIBLE);
        }
        // From here on, user toggles are written back to the bean, so selection outlives row
        // recycling.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean.xuanzhong = true;
                } else {
                    bean.xuanzhong = false;
                }
            }
        });

        // Only nature "1" gets the download layout; every other value, including any unknown one,
        // falls through to the play layout.
        if (bean.getNature().equals("1")) {
            type = 1;
            int num = bean.getGame_score();
            String zhenduoshu = Util.getZhengZe(bean.getDow_num());
            ratingbar.setStarCount(5);
            ratingbar.setStar(num);
            tvDownnum.setText(zhenduoshu);
            tvSize.setText(bean.getGame_size());
            // The download manager is only assigned here, so Down() relies on this row having been
            // bound as type 1 first; onClick only calls Down() when type is 1.
            instance = DownLoadUtils.getInstance();
            // Existing downloads are found by the hash code of the download URL.
            downloadById = instance.getDownloadById(bean.getDown_url().hashCode());
            // When a download already exists, its stored database record is refreshed with the
            // latest data from the server.
            if (downloadById != null) {
                UpData(bean, downloadById);
            }
            // An installed package wins over the status label; otherwise refresh() picks the label
            // from the download status.
            if (downloadById != null && DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                btnDown.setText("打开");
            } else {
                refresh();
            }


            layoutDown.setVisibility(View.VISIBLE);
            layoutPlay.setVisibility(View.GONE);
            layoutSize.setVisibility(View.VISIBLE);


        } else {
            // Play rows hide the size, download-count and progress areas and show the play count
            // and introduction instead.
            type = 2;
            String zhenduoshu = Util.getZhengZe(bean.getPlay_num());
            layoutDown.setVisibility(View.GONE);
            layoutPlay.setVisibility(View.VISIBLE);
            layoutSize.setVisibility(View.GONE);
            tvPlaynum.setText(zhenduoshu);
            btnDown.setText("去玩");
            layoutTiao.setVisibility(View.GONE);
            tvJieshao.setVisibility(View.VISIBLE);
        }
        tvJieshao.setText(bean.getIntroduction());
    }

    /**
     * Sets the button label from downloadById's status code and is also the callback target of the
     * download listeners that Down() attaches; with no download it shows the initial download
     * label.
     */
    private void refresh() {

        if (downloadById == null) {
            btnDown.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 0:
                    btnDown.setText("下载");
                    break;
                case 1:
                    btnDown.setText("准备");
                    break;
                case 2:
                    try {
                        // Percent is progress scaled to 0–100 and truncated; for example, progress
                        // 30 of size 120 gives 30*100.0/120 = 25.0, so the label reads "25%".
                        int pp = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                        btnDown.setText(pp + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
                case 3:
                    btnDown.setText("等待");
                    break;
                case 4:
                    btnDown.setText("继续");
                    break;
                case 5:
                    // A finished download shows open if its package is installed and install if it
                    // is not.
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        btnDown.setText("打开");
                    } else {
                        btnDown.setText("安装");
                    }
                    break;
                case 6:
                    btnDown.setText("重试");
                    // The failure status also logs the stored exception.
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                case 7:
                    btnDown.setText("删除");
                    break;
            }
        }
    }

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.btn_down)
    TextView btnDown;
    @BindView(R.id.layout_you)
    AutoRelativeLayout layoutYou;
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
    @BindView(R.id.layout_tiao)
    AutoLinearLayout layoutTiao;

    /**
     * Inflates without a parent, binds the fields above, scales sizes, then tags the view with
     * this holder so callers can get it back from the view.
     */
    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_collect, null);
        ButterKnife.bind(this, view);
        AutoUtils.autoSize(view);
        view.setTag(this);
        return view;
    }

    /**
     * Free items (point "0") go straight to the action. Other items need a logged-in user, and
     * those not yet marked bought are checked with the server first.
     */
    @OnClick(R.id.btn_down)
    public void onClick() {
        if (shouCangBean.getPoint().equals("0")) {
            if (type == 1) {
                Down();
            } else {
                Play();
            }

        } else {
            if (Util.getLoginUser() != null) {
                if (shouCangBean.getIs_buy() == 0) {
                    Map<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("game_id", shouCangBean.getId());
                    stringStringHashMap.put("token", Util.getLoginUser().token);
                    // The game id and the user's token are the only request parameters.
                    getDuiHuan(stringStringHashMap);

                } else {

                    if (type == 1) {

                        Down();

                    } else {
                        Play();
                    }

                }
            } else {
                Util.TS("请先登录");
            }

        }

    }

    /**
     * Asks the server whether the game is already bought; a result of 1 runs the action, and any
     * other value opens the redeem dialog.
     */
    private void getDuiHuan(Map<String, String> stringStringHashMap) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<Integer>> ismai = instance.movieService.getIsmai(stringStringHashMap);
        // The subscriber shows progress on the activity, and the call is tied to that activity's
        // lifecycle subject with the DESTROY event.
        instance.toSubscribe(ismai, new ProgressSubscriber<Integer>(activity) {
            @Override
            protected void _onNext(Integer t) {
                if (t == 1) {
                    if (type == 1) Down(); else Play();
                } else {
                    //弹出支付弹窗
                    DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(activity, R.style.MyDialogStyleBottom, shouCangBean.getGame_name(), shouCangBean.getId(), shouCangBean.getPoint());
                    duihuanGameDialog.show();
                    duihuanGameDialog.setDismissListener(new DialogInterface() {
                        @Override
                        public void initResult(int code) {
                            // Only dialog result code 1 continues to the action; any other code
                            // leaves the row as it is.
                            if (code == 1) {
                                if (type == 1) Down(); else Play();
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
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * Shared by refreshView, refresh and Down; it stays null until a download for this URL exists.
     */
    private DownloadInfo downloadById;
    private DownloadManager instance;


    /**
     * Fetches the download again by URL hash, so a record created elsewhere after binding is
     * picked up. It then toggles, resumes, or installs/launches based on status, or starts a new
     * download when none exists.
     */
    public void Down() {
        downloadById = instance.getDownloadById(shouCangBean.getDown_url().hashCode());
        if (downloadById != null) {
            // The listener holds this holder only through a SoftReference, and its onRefresh
            // updates the button label.
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
            // Statuses 0, 4 and 6 resume, 1–3 pause, and 5 launches or installs; status 7 and
            // unknown codes do nothing.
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
                    } else {
                        DownLoadUtils.installApp(downloadById.getPath());
                    }
                    break;
            }

        } else {
            XLog.e("downloadById为空");
            // A new download is saved under the game id with an ".apk" suffix.
            downloadById = new DownloadInfo.Builder().setUrl(shouCangBean.getDown_url()).setPath(DownLoadUtils.getDownPath(shouCangBean.getId() + ".apk")).build();
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    XLog.e("执行了刷新方法");
                    refresh();
                }
            });
            instance.download(downloadById);

            // Records the game's display data under the new download's id, so UpData can later
            // find it by that id.
            DownGameBean downGameBean = new DownGameBean();
            downGameBean.id = downloadById.getId();
            downGameBean.name = shouCangBean.getGame_name();
            downGameBean.downnum = shouCangBean.getDow_num();
            downGameBean.icon = shouCangBean.getIcon();
            downGameBean.jieshao = shouCangBean.getFeatures();
            downGameBean.size = shouCangBean.getGame_size();
            downGameBean.xingxing = Float.valueOf(shouCangBean.getGame_score());
            downGameBean.url = shouCangBean.getDown_url();
            downGameBean.game_id = shouCangBean.getId();
            DbManager db = DBUtils.getDB();
            // Database failures are only printed; the download has already started regardless.
            try {
                db.saveOrUpdate(downGameBean);
            } catch (DbException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Set by refreshView: 1 for download rows, 2 for play rows; the click paths use it to choose
     * Down or Play.
     */
    private int type;

    /**
     * Checks login again because the free path in onClick reaches here without a login check; the
     * download URL is passed as the page URL.
     */
    public void Play() {
        if (Util.getLoginUser() != null) {
            Intent i = new Intent(activity, PlayWebActivity.class);
            i.putExtra("url", shouCangBean.getDown_url());
            i.putExtra("ping", 0);
            activity.startActivity(i);
        } else {
            Util.TS("请先登录");
        }
    }

    /**
     * Only updates an existing record, found by the download's id; the name and URL saved when the
     * download started are left unchanged.
     */
    public void UpData(ShouCangBean bean, DownloadInfo downloadInfo) {
        DbManager db = DBUtils.getDB();
        try {
            DownGameBean gameBean = db.findById(DownGameBean.class, downloadInfo.getId());
            if (gameBean != null) {
                gameBean.downnum = bean.getDow_num();
                gameBean.icon = bean.getIcon();
                gameBean.jieshao = bean.getFeatures();
                gameBean.size = bean.getGame_size();
                gameBean.xingxing = Float.valueOf(bean.getGame_score());
                db.saveOrUpdate(gameBean);
            }


        } catch (DbException e) {
            e.printStackTrace();
        }


    }


}
