/*
 * Renders one downloaded book row. For a DownloadInfo it looks up the stored BookDownBean with the
 * same id and fills the icon and text views from it. Tapping the delete icon removes the task from
 * the download manager, calls DownLoadUtils.deleteFile with the stored bookid, deletes the
 * database row and posts an EventBusBean with deletebook set to 1. refreshView must run before a
 * click, because it stores the activity, database handle and current item that the click handler
 * uses.
 */
package com.mineza.customized.adapter;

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
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.BookDownBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GlideRoundTransform;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DownBookHolder extends BaseHolder<DownloadInfo> {
    /**
     * Stored row found for the current item, or null if none matched.
     */
    private BookDownBean byId;
    private DownloadManager instance;
    private Activity activity;
    private DbManager db;
    private DownloadInfo bean;

    @Override
    protected void refreshView(DownloadInfo downloadInfo, int position, Activity mActivity) {
        activity = mActivity;
        // These fields are reset on every bind because a recycled row's holder is rebound to
        // another item.
        db = DBUtils.getDB();
        bean = downloadInfo;
        instance = DownLoadUtils.getInstance();
        try {
            byId = db.findById(BookDownBean.class, downloadInfo.getId());
            // When no row matches, the views keep whatever the previously bound item showed.
            if (byId != null) {
                // Loads the icon with a placeholder and error image and applies
                // GlideRoundTransform with 6 as its argument.
                Glide.with(x.app()).load(byId.icon).placeholder(R.mipmap.home_default_rectangle)
                        .error(R.mipmap.home_default_rectangle)
                        .transform(new GlideRoundTransform(Utils.getContext(), 6)).into(icon);
                tvTitle.setText(byId.title);
                tvSize.setText(byId.size);
                tvName.setText(byId.name);
                // For example, jishu 3 gives the label 第3集.
                tvJishu.setText("第" + byId.jishu + "集");
                tvDianshu.setText(byId.dianshu + "点数");
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_book, null);
        AutoUtils.autoSize(view);
        ButterKnife.bind(this, view);
        // The tag lets adapters recover this holder from a recycled view.
        view.setTag(this);
        return view;
    }

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_jishu)
    TextView tvJishu;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;

    @OnClick(R.id.tv_delete)
    public void onClick() {
        DownloadManager downLoadManager = DownloadService.getDownloadManager(activity.getApplicationContext());
        // The task is removed from the download manager first. The stored row then supplies bookid
        // for the file call, and only after that is the row deleted.
        downLoadManager.remove(bean);
        try {
            BookDownBean byId = db.findById(BookDownBean.class, bean.getId());
            if (byId != null) {
                DownLoadUtils.deleteFile(byId.bookid);
            }
            // Runs by id even when no stored row was found.
            db.deleteById(BookDownBean.class, bean.getId());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Posted even after a database failure, because the exception is caught above.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.deletebook = 1;
        EventBus.getDefault().post(eventBusBean);

    }
}
