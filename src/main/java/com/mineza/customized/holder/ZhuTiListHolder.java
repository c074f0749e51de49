/*
 * Displays one theme in the store list and drives its download. refreshView shows the cover, name,
 * usage count and a free or priced tag from a ZhuTiBean. It then looks up any download registered
 * under the hash code of the theme URL, and refresh turns that download's status into the button
 * label. A tap needs a logged-in user. Free or already bought themes go to Down, while an unbought
 * priced theme opens a purchase dialog instead. Down either steers an existing download by its
 * status, or creates a new download, stores its details as a DownZhuTiBean row and starts it.
 * Listeners attached in Down call refresh whenever the download reports progress.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownZhuTiBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.ZhuTiBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.view.DuihuanZhuTiDialog;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.SoftReference;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ZhuTiListHolder extends BaseHolder<ZhuTiBean> {
    /**
     * The theme from the last refreshView call, read by onClick, Down, UpData and reUi.
     */
    private ZhuTiBean zhuTiBean;
    /**
     * The activity is cast to MainActivity, so refreshView throws ClassCastException when the list
     * is hosted by any other activity.
     */
    private MainActivity baseActivity;
    /**
     * The download for this theme, or null when none exists. refresh picks the button label from
     * it.
     */
    private DownloadInfo downloadById;
    private DownloadManager instance;
    /**
     * The tag's original text colours, captured in initView. A free theme can then restore them
     * after a reused row showed the orange price colour.
     */
    private ColorStateList defaultIsColors;


    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shiyong)
    TextView tvShiyong;
    @BindView(R.id.tv_is)
    TextView tvIs;
    @BindView(R.id.view_is)
    AutoRelativeLayout viewIs;
    @BindView(R.id.btn_shiyong)
    TextView btnShiyong;

    @Override
    protected void refreshView(ZhuTiBean data, int position, Activity activity) {
        this.zhuTiBean = data;
        baseActivity = (MainActivity) activity;
        Glide.with(x.app()).load(data.getCover()).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle).into(icon);
        tvName.setText(data.getTopic_name());
        String formatStringShi = Util.getZhengZe(data.getDown_count());
        tvShiyong.setText(formatStringShi + "人使用");
        // The price is compared as the string "0", so getPrice must not return null. Any other
        // value, such as "30", is shown as a priced tag reading "30点数".
        if (data.getPrice().equals("0")) {
            viewIs.setBackgroundResource(R.drawable.shop_btn_biaoqian);
            tvIs.setText("免费");
            // Restores the colour captured in initView, undoing the orange colour a previous
            // priced theme may have set on this reused row.
            tvIs.setTextColor(defaultIsColors);
        } else {
            viewIs.setBackgroundResource(R.drawable.shop_btn_biaoqian_huang);
            tvIs.setText(data.getPrice() + "点数");
            tvIs.setTextColor(x.app().getResources().getColor(R.color.juhuang));
        }
        instance = DownLoadUtils.getInstance();
        // The download is looked up by the URL's hashCode, and a theme with no download yet yields
        // null.
        downloadById = instance.getDownloadById(data.getTopic_url().hashCode());
        // The label is set before UpData, so it shows even if the database update fails.
        refresh();
        if (downloadById != null) {
            // UpData only updates a row that already exists and never creates one.
            UpData(data, downloadById);
        }
    }

    private void refresh() {
        // With no download, the button offers to start one.
        if (downloadById == null) {
            btnShiyong.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 0://未开始
                    btnShiyong.setText("下载");
                    break;
                case 1://准备中
                    btnShiyong.setText("准备");
                    break;
                case 2://下载中
                    try {
                        // Multiplying by 100.0 makes the division run in double, so small ratios
                        // do not truncate to 0. For example, 2,500,000 of 10,000,000 bytes gives
                        // 25.0, shown as "25%".
                        int progress = (int) ((downloadById.getProgress() * 100.0) / downloadById.getSize());
                        btnShiyong.setText(progress + "%");
                    } catch (Exception e) {
                        // Any failure while computing or setting the percentage is only logged,
                        // leaving the previous label in place.
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
                case 3://等待
                    btnShiyong.setText("等待");
                    break;
                case 4://暂停
                    btnShiyong.setText("继续");
                    break;
                case 5://完成
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        btnShiyong.setText("使用");
                    } else {
                        btnShiyong.setText("使用");
                    }
                    break;
                case 6://失败
                    btnShiyong.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_gift_zhuti, null);
        ButterKnife.bind(this, view);
        // Captured right after binding, before refreshView can change the colour, so it holds the
        // layout's own colours.
        defaultIsColors = tvIs.getTextColors();
        AutoUtils.autoSize(view);
        return view;
    }

    @OnClick(R.id.btn_shiyong)
    public void onClick() {
        // Without a logged-in user, nothing is downloaded and only a prompt is shown.
        if (Util.getLoginUser() != null) {
            // An is_buy value of 0 means not yet bought. Free themes still download directly,
            // while priced ones need the purchase dialog first.
            if (zhuTiBean.getIs_buy() == 0) {//如果没有购买
                if (zhuTiBean.getPrice().equals("0")) {
                    Down();
                } else {
                    // The dialog receives the theme id and its price for the purchase.
                    DuihuanZhuTiDialog setGiftDialog=new DuihuanZhuTiDialog(baseActivity, R.style.MyDialogStyleBottom,zhuTiBean.getId(), zhuTiBean.getPrice());
                    setGiftDialog.show();
                    // The event with shua set to 1 is posted on every dismissal, whether or not a
                    // purchase happened.
                    setGiftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            EventBusBean eventBusBean = new EventBusBean();
                            eventBusBean.shua = 1;
                            EventBus.getDefault().post(eventBusBean);
                        }
                    });
                }
            } else {//购买之后下载
                Down();
            }
        } else {
            Util.TS("请先登录");
        }
    }


    public void Down() {
        // The download is looked up again so that one created or changed since refreshView is
        // acted on.
        downloadById = instance.getDownloadById(zhuTiBean.getTopic_url().hashCode());
        if (downloadById != null) {//存在下载，则进行设置
            // A new listener replaces any earlier one on every tap. It holds this holder through a
            // SoftReference and redraws the label in onRefresh.
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    ZhuTiListHolder.this.refresh();
                }
            });
            // The tap acts as a toggle. Statuses 0, 4 and 6 resume, 1, 2 and 3 pause, and 5
            // launches the app if its package is installed, otherwise installs the file.
            switch (downloadById.getStatus()) {
                case 0://未开始
                case 4://暂停
                case 6://失败  重新下载
                    XLog.e("继续下载");
                    instance.resume(downloadById);//继续下载
                    break;
                case 1://准备中
                case 2://下载中
                case 3://等待
                    instance.pause(downloadById);//停止下载
                    break;
                case 5://完成  点击安装
                    // The package name is read from the downloaded file's path to decide between
                    // launching and installing.
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {//判断是否安装到手机
                        DownLoadUtils.launchApp(DownLoadUtils.GetPackageName(downloadById.getPath()));//运行app
                    } else {
                        DownLoadUtils.installApp(downloadById.getPath());//安装app
                    }
                    break;
                default:
                    break;
            }
        } else {
            XLog.e("downloadById为空");
            // A new download saves its file in the theme folder under the theme id plus ".apk".
            // For example, theme id 12 gives "12.apk".
            downloadById = new DownloadInfo.Builder().setUrl(zhuTiBean.getTopic_url()).setPath(DownLoadUtils.getDownZhuTiPath(zhuTiBean.getId() + ".apk")).build();
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {//刷新ui数据的地方
                @Override
                public void onRefresh() {
                    XLog.e("执行了刷新方法");
                    ZhuTiListHolder.this.refresh();
                }
            });
            //下载数据保存  待下载app
            DownZhuTiBean downGameBean = new DownZhuTiBean();
            // The row is stored under the download's id, which is how ZhuTiHolder and UpData find
            // it again from a DownloadInfo.
            downGameBean.id = downloadById.getId();//------下载id
            downGameBean.icon = zhuTiBean.getCover();
            downGameBean.name = zhuTiBean.getTopic_name();
            // A non-numeric topic size throws NumberFormatException, which is not caught here, so
            // neither the row nor the download is created.
            double doubleSize = Double.parseDouble(zhuTiBean.getTopic_size());
            String formatSize = Util.getFormatSize(doubleSize);
            downGameBean.size = (formatSize);//------大小
            downGameBean.qian = zhuTiBean.getPrice();
            downGameBean.xitong = zhuTiBean.getTopic_system();
            downGameBean.banben = zhuTiBean.getTopic_version();
            downGameBean.zhutiid = zhuTiBean.getId();//-------主题id
            String dataYMD = Util.getDataYMD(zhuTiBean.getUpdate_time());
            downGameBean.time = dataYMD;
            DbManager db = DBUtils.getDB();
            try {
                // The row is saved before the download starts. A save failure is only logged, and
                // the download still begins.
                db.saveOrUpdate(downGameBean);
            } catch (DbException e) {
                e.printStackTrace();
            }

            instance.download(downloadById);
        }
    }

    /**
     * 修改数据
     *
     * @param data         主题信息
     * @param downloadById DownloadInfo
     */
    public void UpData(ZhuTiBean data, DownloadInfo downloadById) {
        // The field values come from zhuTiBean, which refreshView sets to the same theme just
        // before it calls this method.
        DbManager db = DBUtils.getDB();
        try {
            DownZhuTiBean downGameBean = db.findById(DownZhuTiBean.class, downloadById.getId());
            // Only an existing row is refreshed with the current server data, and a missing row is
            // left absent.
            if (downGameBean != null) {
                downGameBean.id = downloadById.getId();//------下载id
                downGameBean.icon = zhuTiBean.getCover();
                downGameBean.name = zhuTiBean.getTopic_name();
                double doubleSize = Double.parseDouble(zhuTiBean.getTopic_size());
                String formatSize = Util.getFormatSize(doubleSize);
                downGameBean.size = (formatSize);//------大小
                downGameBean.qian = zhuTiBean.getPrice();
                downGameBean.xitong = zhuTiBean.getTopic_system();
                downGameBean.banben = zhuTiBean.getTopic_version();
                downGameBean.zhutiid = zhuTiBean.getId();//-------主题id
                String dataYMD = Util.getDataYMD(zhuTiBean.getUpdate_time());
                downGameBean.time = dataYMD;
                db.saveOrUpdate(downGameBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void reUi() {
        // Re-reads the download by URL hash and redraws the label, for callers that need the
        // button updated outside refreshView.
        downloadById = instance.getDownloadById(zhuTiBean.getTopic_url().hashCode());
        refresh();
    }
}
