/*
 * Shows one downloaded theme as a list row and deletes it on request. refreshView takes a
 * DownloadInfo, loads the DownZhuTiBean stored locally under the same id, and fills the icon and
 * labels from that row. Tapping the delete icon removes the download from the download manager,
 * deletes the theme file and its database row, then posts an EventBusBean with deletezhuti set to
 * 1 for listeners to react. onClick relies on db and downloadById, which refreshView assigns, so
 * refreshView must run first.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.DownZhuTiBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GlideRoundTransform;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ZhuTiHolder extends BaseHolder<DownloadInfo> {
    private Activity activity;
    /**
     * The DownloadInfo from the last refreshView call; onClick removes it and uses its id to find
     * and delete the stored row.
     */
    private DownloadInfo downloadById;//正在下载的app
    /**
     * Assigned in refreshView and reused by onClick.
     */
    private DbManager db;//数据库
    private DownloadManager instance;//下载器

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_xitong)
    TextView tvXitong;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    /**
     * The stored row matching the current download, or null when no row exists.
     */
    private DownZhuTiBean byId;

    @Override
    protected void refreshView(DownloadInfo data, int position, Activity activity) {
        db = DBUtils.getDB();
        instance = DownLoadUtils.getInstance();
        downloadById = data;
        try {
            byId = db.findById(DownZhuTiBean.class, data.getId());
            // When no row matches, the image and labels are left as they were.
            if (byId != null) {
                // Both the loading placeholder and the error image are the same default picture,
                // and the image is shown with rounded corners through GlideRoundTransform.
                Glide.with(x.app()).load(byId.icon).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle).transform(new GlideRoundTransform(Utils.getContext(),6)).into(icon);
                tvTitle.setText(byId.name);
                tvBanben.setText("版本：" + byId.banben);
                tvXitong.setText("支持系统：" + byId.xitong);
                tvSize.setText("大小：" + byId.size);
                tvTime.setText("更新时间：" + byId.time);
                tvDianshu.setText(byId.qian + "点数");
            }
        } catch (DbException e) {
            // A database failure is only logged, so the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    protected View initView() {
        // Inflated with the application context and no parent, so the returned view is not
        // attached anywhere yet.
        View view = View.inflate(x.app(), R.layout.holder_downzhuti, null);
        // Fills the @BindView fields through ZhuTiHolder_ViewBinder and hooks tv_delete to
        // onClick.
        ButterKnife.bind(this, view);
        AutoUtils.autoSize(view);
        return view;
    }

    @OnClick(R.id.tv_delete)
    public void onClick() {
        DownloadManager downloadById = DownloadService.getDownloadManager(x.app());
        // The download is removed from the manager before any database work, so it is gone even if
        // the later lookups fail.
        downloadById.remove(this.downloadById);
        try {
            // The row is read again to get zhutiid, because deleting the theme file needs the
            // theme id. The row must therefore be read before it is deleted below.
            DownZhuTiBean byId = db.findById(DownZhuTiBean.class, this.downloadById.getId());
            if (byId != null) {
                DownLoadUtils.deleteZhuTiFile(byId.zhutiid);
            }
            // The delete by id runs whether or not a row was found.
            db.deleteById(DownZhuTiBean.class, this.downloadById.getId());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The event is posted even when the database steps threw.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.deletezhuti=1;
        EventBus.getDefault().post(eventBusBean);
    }
}
