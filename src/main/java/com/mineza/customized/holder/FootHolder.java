/*
 * Renders one row of a favourites-or-footprints list and drives its action button. refreshView
 * fills the row from a FootBean. When the item's nature is "1" it treats the item as a game: it
 * looks up an existing download by the hash of the download URL and lets refresh pick the button
 * text. For any other nature the row shows a play count and a "去玩" label. onClick reads the fields
 * left by the last refreshView, so that bind must have run first. On a click it resumes, pauses,
 * installs or launches an existing download, or starts a new one and records it in the local
 * database.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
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
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.FootBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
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
 * 收藏或足迹
 */

public class FootHolder extends BaseHolder<FootBean> {
    /**
     * Each view field is assigned when initView binds the inflated layout, and stays null until
     * then.
     */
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
    @BindView(R.id.layout_tiao)
    AutoLinearLayout layoutTiao;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.layout_you)
    AutoRelativeLayout layoutYou;

    /**
     * Item shown by the last refreshView; onClick reads its game id, name, icon and other fields
     * when it creates a download record.
     */
    private FootBean bean;

    /**
     * Set by refreshView from the item's nature. onClick acts only when it is 1, and it stays 0
     * until the first bind.
     */
    private int type;  //1代表游戏，2代表活动

    /**
     * Both fields are set only on the game branch of refreshView. downloadById is looked up again
     * on each click because the task may have been created or changed since the bind.
     */
    private DownloadManager instance;
    private DownloadInfo downloadById;
    private String downloadUrl;//下载的路径

    @Override
    protected void refreshView(FootBean list, int position, Activity activity) {
        bean = list;
        // The icon gets a rounded-corner transform of 6 and shows the default rectangle both while
        // loading and when loading fails.
        Glide.with(x.app())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(icon);
        tvName.setText(list.getGame_name());
        String nature = list.getNature();//性质  1.游戏下载 2.活动精选
        if (nature.equals("1")) {   //游戏
            type = 1;
            int game_score = list.getGame_score();
            String dow_num = list.getDow_num();
            // The download count is passed through Util.getZhengZe before display, and the play
            // count gets the same treatment in the activity branch.
            dow_num = Util.getZhengZe(dow_num);

            ratingbar.setStar(game_score);
            tvDownnum.setText(dow_num);

            tvSize.setText(list.getGame_size());

            layoutDown.setVisibility(View.VISIBLE);
            layoutPlay.setVisibility(View.GONE);
            layoutSize.setVisibility(View.VISIBLE);

            instance = DownLoadUtils.getInstance();
            downloadUrl = list.getDown_url();
            // The task is looked up by the hash code of its URL, so rows with the same URL resolve
            // to the same task; null means no task exists yet.
            downloadById = instance.getDownloadById(downloadUrl.hashCode());

            if (downloadById != null) { //如果下载的对象不为空
                // A task whose APK package is already installed shows "打开" directly. Otherwise
                // refresh derives the text from the task status, and with no task it shows "下载".
                String GetPackageName = DownLoadUtils.GetPackageName(downloadById.getPath());
                if (DownLoadUtils.isInstallApp(GetPackageName)) {  //如果app安装了就设置为‘打开’
                    btnDown.setText("打开");
                } else {
                    refresh();//如果没安装就刷新
                }
            } else {
                refresh();//如果没安装就刷新
            }

        } else {  //活动
            // Activity rows hide the download count and size, show the play count and description,
            // and get a fixed "去玩" label that onClick does not act on.
            type = 2;
            String play_num = list.getPlay_num();
            play_num = Util.getZhengZe(play_num);
            layoutDown.setVisibility(View.GONE);
            layoutPlay.setVisibility(View.VISIBLE);
            layoutSize.setVisibility(View.GONE);
            tvPlaynum.setText(play_num);
            btnDown.setText("去玩");
            layoutTiao.setVisibility(View.GONE);
            tvJieshao.setVisibility(View.VISIBLE);
        }
        tvJieshao.setText(list.getFeatures());
    }

    @Override
    protected View initView() {
        // Inflates the row layout, binds its views into this holder's fields, scales them through
        // AutoUtils and tags the view with this holder so the holder can be recovered from the
        // view.
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_collect, null);
        ButterKnife.bind(this, inflate);
        AutoUtils.autoSize(inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.btn_down)
    public void onClick() {
        // Only game rows react; for activity rows the click does nothing.
        if (type == 1) {  //1代表游戏，2代表活动
            downloadById = instance.getDownloadById(downloadUrl.hashCode());
            if (downloadById != null) {
                // Each click attaches a listener that holds this holder by soft reference, so
                // status callbacks redraw the button through refresh without keeping the holder
                // from being collected.
                downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
                // The status decides the action: error, default and paused tasks resume;
                // preparing, downloading and waiting tasks pause. A finished task (5) launches the
                // app if its package is installed, otherwise it starts installing the APK. For
                // example, a row showing "45%" (status 2) pauses on click, and once the status
                // becomes 4 refresh shows "继续".
                switch (downloadById.getStatus()) {
                    case 6:      //错误 6
                    case 0:       //默认 0
                    case 4:    //暂停 4
                        XLog.e("执行了继续下载");
                        instance.resume(downloadById);
                        break;
                    case 1://准备 1
                    case 2://下载中 2
                    case 3://等待 3
                        instance.pause(downloadById);
                        break;
                    case 5:   //安装
                        String GetPackageName1 = DownLoadUtils.GetPackageName(downloadById.getPath());
                        if (DownLoadUtils.isInstallApp(GetPackageName1)) {
                            DownLoadUtils.launchApp(GetPackageName1);
                        } else {
                            DownLoadUtils.installApp(downloadById.getPath());
                        }
                        break;
                    default:
                        break;
                }
            } else {    //新建下载任务
                XLog.e("downloadById为空");
                // With no task yet, this builds one for downloadUrl that saves into the download
                // directory as the game id plus ".apk" (game id 42 gives "42.apk"), then starts
                // it.
                downloadById = new DownloadInfo.Builder().setUrl(downloadUrl).setPath(DownLoadUtils.getDownPath(bean.getGame_id() + ".apk")).build();
                downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        XLog.e("执行了刷新方法");
                        refresh();
                    }
                });
                instance.download(downloadById);

                // Records the game's details under the new task's id in the local database. A save
                // failure is only printed, and the download keeps running.
                DownGameBean downGameBean = new DownGameBean();
                downGameBean.id = downloadById.getId();
                downGameBean.name = bean.getGame_name();
                downGameBean.downnum = bean.getDow_num();
                downGameBean.icon = bean.getIcon();
                downGameBean.jieshao = bean.getFeatures();
                downGameBean.xingxing = bean.getGame_score();
                downGameBean.url = downloadUrl;
                downGameBean.game_id = bean.getGame_id();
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
     * Maps the current task to the button label. No task shows "下载", each status from 0 to 6 gets
     * its own label, and any other status leaves the text unchanged.
     */
    private void refresh() {
        if (downloadById == null) {
            btnDown.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 0:   //0 ---》下载
                    btnDown.setText("下载");
                    break;
                case 1:  //1---》准备
                    btnDown.setText("准备");
                    break;
                case 2://2 -- 》下载中
                    try {
                        double progress = downloadById.getProgress();//下载的进度
                        double size = downloadById.getSize();     //下载的总大小
                        // The percentage is computed in double and then truncated, e.g. progress
                        // 512 of size 2048 gives 25, shown as "25%". Any exception while reading
                        // progress is only logged and leaves the previous text in place.
                        int l = (int) (progress * 100 / size);
                        btnDown.setText(l + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
                case 3:  //3 -- 》等待
                    btnDown.setText("等待");
                    break;
                case 4:   //4 -- 》继续
                    btnDown.setText("继续");
                    break;
                case 5:  // 5 -- 》安装
                    // A finished task shows "打开" if its package is installed, otherwise "安装".
                    String GetPackageName = DownLoadUtils.GetPackageName(downloadById.getPath());
                    if (DownLoadUtils.isInstallApp(GetPackageName)) {
                        btnDown.setText("打开");
                    } else {
                        btnDown.setText("安装");
                    }
                    break;
                case 6:   //6 -- 》重试
                    // A failed task offers a retry and logs the task's exception.
                    btnDown.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                default:
                    break;
            }
        }
    }


}
