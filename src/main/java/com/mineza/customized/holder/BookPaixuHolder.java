/*
 * Binds one row of an audio book list with cover, title, creation date, play count, length and a
 * download button whose icon follows the task state. refreshView fills text and image, then looks
 * up the item's task by the hash code of its address. It syncs the stored record and picks the
 * button icon. A tap on the button reaches onClick through the binding class and pauses or resumes
 * an existing task, or builds, records and starts a new one whose listener calls refresh. onClick
 * relies on instance and downAddress from refreshView.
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

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.AddSumBean;
import com.mineza.customized.enity.BookDownBean;
import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.GlideRoundImage;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.SoftReference;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class BookPaixuHolder extends BaseHolder<BookListBean> {
    @BindView(R.id.book_icon)
    ImageView bookIcon;
    @BindView(R.id.tu)
    AutoRelativeLayout tu;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.tv_bofang_num)
    TextView tvBofangNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_down)
    ImageView imgDown;
    private BookListBean bean;
    private DownloadManager instance;
    private DownloadInfo downloadById;
    /**
     * Address of the bound item, kept so onClick can look the task up again by its hash code.
     */
    private String downAddress;

    @Override
    protected void refreshView(BookListBean data, int position, Activity activity) {
        bean = data;
        // The cover is rounded by GlideRoundImage and shows the same placeholder image while
        // loading and on error.
        Glide.with(x.app())
                .load(data.getIcon())
                .placeholder(R.mipmap.home_default_rectangle) //占位图
                .error(R.mipmap.home_default_rectangle) //错误图片
                .transform(new GlideRoundImage(Utils.getContext()))
                .into(bookIcon);
        bookTitle.setText(data.getTitle());
        // Creation time formatted with the pattern "MM-dd" for the date label.
        String data1 = Util.getData(data.getCreate_time(), "MM-dd");
        tvData.setText(data1);
        String zhengZe = Util.getZhengZe(data.getPlay_count());
        tvBofangNum.setText(zhengZe);
        tvTime.setText(data.getLength());



        //获取单例下载管理实例
        instance = DownLoadUtils.getInstance();
        downAddress = data.getDown_address();
        //获取对应Holder
        downloadById = instance.getDownloadById(downAddress.hashCode());
        //判断文件是否存在
        String path = DownLoadUtils.getDownBookPath(data.getId()) + ".mp3";
        if (downloadById != null) {
            // bean is already set above, which UpData needs.
            UpData(downloadById);
        }
        if (downloadById != null && FileUtils.isFileExists(path)) {
            imgDown.setBackgroundResource(R.mipmap.ip_book_details_img_complete);
        } else {
            refresh();
        }
    }

    /**
     * A missing task and statuses 0, 4 and 6 show the download button, 2 shows downloading and 5
     * complete. Statuses 1 and 3, and any other value, keep the icon already set.
     */
    private void refresh() {
        if (downloadById == null) {
            imgDown.setBackgroundResource(R.mipmap.ip_book_details_btn_download);
        } else {
            switch (downloadById.getStatus()) {
                case 0:
                    imgDown.setBackgroundResource(R.mipmap.ip_book_details_btn_download);
                    break;
                //正在下载
                case 2:
                    imgDown.setBackgroundResource(R.mipmap.ip_book_details_img_downloading);
                    break;
                case 4:
                    imgDown.setBackgroundResource(R.mipmap.ip_book_details_btn_download);
                    break;
                //下载完成
                case 5:
                    imgDown.setBackgroundResource(R.mipmap.ip_book_details_img_complete);
                    break;
                //失败
                case 6:
                    imgDown.setBackgroundResource(R.mipmap.ip_book_details_btn_download);
                    // A failed task shows a toast as well as logging, and does so on every refresh
                    // while it stays failed.
                    Util.TS("下载失败");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_book_paixu, null);
        ButterKnife.bind(this, inflate);
        // AutoUtils rescales the inflated view's dimensions.
        AutoUtils.autoSize(inflate);
        return inflate;
    }

    /**
     * Re-fetches the task so the tap acts on its current state: 0, 4 and 6 resume, 1, 2 and 3
     * pause, 5 does nothing. With no task a new one is created, and unlike BookDownHolder.down
     * there is no empty-address check.
     */
    @OnClick(R.id.img_down)
    public void onClick() {
        downloadById = instance.getDownloadById(downAddress.hashCode());
        if (downloadById != null) {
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
                default:
                    break;
            }
        } else {
            //创建下载对象
            downloadById = new DownloadInfo.Builder()
                    .setUrl(downAddress)
                    .setPath(DownLoadUtils.getDownBookPath(bean.getId() + ".mp3"))
                    .build();
            //监听下载进度
            downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                @Override
                public void onRefresh() {
                    XLog.e("执行了刷新方法");
                    BookPaixuHolder.this.refresh();
                }
            });
            // Posts an AddSumBean with play_down 2 on the default EventBus, then saves the book
            // metadata under the task id before starting; a database failure is only printed.
            AddSumBean eventBusBean = new AddSumBean();
            eventBusBean.play_down = 2;
            EventBus.getDefault().post(eventBusBean);
            BookDownBean bookDownBean = new BookDownBean();
            bookDownBean.id = downloadById.getId();
            bookDownBean.dianshu = bean.getPrice();
            bookDownBean.icon = bean.getIcon();
            bookDownBean.jishu = bean.getSort();
            bookDownBean.size = bean.getFile_size();
            bookDownBean.title = bean.getTitle();
            bookDownBean.name = bean.getIp_name();
            bookDownBean.bookid = bean.getId();
            DbManager db = DBUtils.getDB();
            try {
                db.saveOrUpdate(bookDownBean);
            } catch (DbException e) {
                e.printStackTrace();
            }

            //开始下载
            instance.download(downloadById);
        }
    }

    /**
     * Copies the current price, icon, sort, size and title onto an existing record for the task;
     * missing records are not created and errors are printed.
     */
    public void UpData(DownloadInfo downloadById) {
        DbManager db = DBUtils.getDB();
        try {
            BookDownBean bookDownBean = db.findById(BookDownBean.class, downloadById.getId());
            if (bookDownBean != null) {
                bookDownBean.dianshu = bean.getPrice();
                bookDownBean.icon = bean.getIcon();
                bookDownBean.jishu = bean.getSort();
                bookDownBean.size = bean.getFile_size();
                bookDownBean.title = bean.getTitle();
                db.saveOrUpdate(bookDownBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }
}
