/*
 * Binds one audio item row in a selectable download list: a checkbox, a title and a size label
 * that doubles as a download status readout. refreshView looks up the item's task in the shared
 * download manager by the hash code of its download address. It then syncs the stored record and
 * shows either the downloaded state or the live status through refresh. down, which is public and
 * acts only on checked rows, resumes an existing task or creates, records and starts a new one,
 * and the task's listener calls refresh as it reports. initView must run before refreshView, since
 * it captures the checkbox defaults that refreshView restores.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.AddSumBean;
import com.mineza.customized.enity.BookDownBean;
import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.lang.ref.SoftReference;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 声音列表的小条
 */

public class BookDownHolder extends BaseHolder<BookListBean> {
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.layout_down)
    AutoRelativeLayout layoutDown;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Item from the last bind; refresh, down and UpData all read it, so refreshView must assign it
     * before they run.
     */
    private BookListBean bookListBean;
    private DownloadManager instance;
    /**
     * Download task for the bound item, or null when the manager has none; it is replaced on each
     * bind and again in down.
     */
    private DownloadInfo downloadById;
    /**
     * Checkbox background and focusability as inflated, saved so a reused row shown as downloaded
     * can be reset for an item that is not.
     */
    private Drawable checkboxBackground;
    private boolean checkboxFocusable;

    @Override
    protected void refreshView(BookListBean item, int position, Activity activity) {
        bookListBean = item;
        tvSize.setText(item.getFile_size());
        tvTitle.setText(item.getTitle());
        //获取单例下载管理实例
        instance = DownLoadUtils.getInstance();
        //下载
        downloadById = instance.getDownloadById(bookListBean.getDown_address().hashCode());
        if (downloadById != null) {
            // Runs only after bookListBean is assigned above, because UpData copies its fields
            // into the stored record.
            UpData(downloadById);
        }
        //是否选中
        if (downloadById != null && DownLoadUtils.isExist(item.getId())) {
            checkbox.setChecked(false);
            checkbox.setFocusable(false);
            item.checked = false;
            checkbox.setBackgroundResource(R.mipmap.ip_book_details_download_img_choice__downloaded);
        } else {
            // Every attribute that the downloaded branch changes is restored here, or a reused
            // view would keep the downloaded look.
            checkbox.setBackgroundDrawable(checkboxBackground);
            checkbox.setFocusable(checkboxFocusable);
            checkbox.setChecked(item.checked);
            // refresh may replace the file size set above with a status word or a percentage.
            refresh();
        }
        //选中监听
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.checked) {
                    checkbox.setChecked(false);
                    item.checked = false;
                } else {
                    checkbox.setChecked(true);
                    item.checked = true;
                }
            }
        });
    }

    /**
     * Maps the task status onto the size label; with no task the label keeps the file size. Status
     * 5 also locks the row into the downloaded look, matching refreshView.
     */
    private void refresh() {
        if (downloadById != null) {
            switch (downloadById.getStatus()) {
                case 1:
                    tvSize.setText("准备");
                    break;
                //下载中
                case 2:
                    try {
                        // Percent is bytes done over total, e.g. 512 of 2048 gives 51200.0 / 2048
                        // = 25.0, shown as "25%".
                        int i = (int) (downloadById.getProgress() * 100.0 / downloadById.getSize());
                        tvSize.setText(i + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
                case 3:
                    tvSize.setText("等待");
                    break;
                case 4:
                    tvSize.setText("继续");
                    break;
                //下载完成
                case 5:
                    tvSize.setText(bookListBean.getFile_size());
                    checkbox.setChecked(false);
                    checkbox.setFocusable(false);
                    bookListBean.checked = false;
                    checkbox.setBackgroundResource(R.mipmap.ip_book_details_download_img_choice__downloaded);
                    break;
                case 6:
                    tvSize.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing unless the box is checked. The task is fetched again instead of reusing the
     * bound one, since it may have been created or changed since the bind.
     */
    public void down() {
        if (checkbox.isChecked()) {
            XLog.e("有声书下载链接：" + bookListBean.getDown_address());
            downloadById = instance.getDownloadById(bookListBean.getDown_address().hashCode());
            if (downloadById != null) {
                XLog.e("downloadById不为空");
                // Statuses 0, 4 and 6 are resumed, 5 only gets the downloaded background, and any
                // other status is left as it is.
                switch (downloadById.getStatus()) {
                    case 0:
                    case 4:
                    case 6:
                        XLog.e("执行了继续下载");
                        instance.resume(downloadById);
                        break;
                    case 5://完成的时候
                        checkbox.setBackgroundResource(R.mipmap.ip_book_details_download_img_choice__downloaded);
                        break;
                    default:
                        break;
                }
            } else {
                // The empty-address check guards only the creation of a new task; it shows a toast
                // and starts nothing.
                if (bookListBean.getDown_address().equals("")) {
                    Util.TS("下载链接为空");
                    XLog.e("downloadById下载链接为空");
                } else {
                    // An AddSumBean with play_down set to 2 is posted on the default EventBus
                    // before the task is built, for any subscriber to handle.
                    AddSumBean eventBusBean = new AddSumBean();
                    eventBusBean.play_down = 2;
                    EventBus.getDefault().post(eventBusBean);
                    XLog.e("downloadById执行了下载");
                    downloadById = new DownloadInfo.Builder()
                            .setUrl(bookListBean.getDown_address())
                            .setPath(DownLoadUtils.getDownBookPath(bookListBean.getId() + ".mp3"))
                            .build();
                    //监听下载进度
                    downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                        @Override
                        public void onRefresh() {
                            XLog.e("执行了刷新方法");
                            BookDownHolder.this.refresh();
                        }
                    });
                    // Book metadata is saved under the task id so UpData can find it later with
                    // findById; a database failure is only printed and the download still starts.
                    BookDownBean bookDownBean = new BookDownBean();
                    bookDownBean.id = downloadById.getId();
                    bookDownBean.dianshu = bookListBean.getPrice();
                    bookDownBean.icon = bookListBean.getIcon();
                    bookDownBean.jishu = bookListBean.getSort();
                    bookDownBean.size = bookListBean.getFile_size();
                    bookDownBean.title = bookListBean.getTitle();
                    bookDownBean.bookid = bookListBean.getId();
                    bookDownBean.name = bookListBean.getIp_name();

                    DbManager db = DBUtils.getDB();
                    try {
                        db.saveOrUpdate(bookDownBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    instance.download(downloadById);
                }
            }
        }
    }

    @Override
    protected View initView() {
        // Inflated with no parent, then ButterKnife fills the @BindView fields from it.
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_bookdown, null);
        ButterKnife.bind(this, inflate);
        // Read right after binding, before any refreshView has altered the checkbox.
        checkboxBackground = checkbox.getBackground();
        checkboxFocusable = checkbox.isFocusable();
        // The tag lets code that holds only the row view get back to this holder, for example to
        // call down.
        inflate.setTag(this);
        return inflate;
    }

    /**
     * Refreshes the stored record for this task with the current price, icon, sort, size and
     * title. Book id and name keep their first saved values, no record is created if none exists,
     * and database errors are printed and ignored.
     */
    public void UpData(DownloadInfo downloadById) {
        DbManager db = DBUtils.getDB();
        try {
            BookDownBean bookDownBean = db.findById(BookDownBean.class, downloadById.getId());
            if (bookDownBean != null) {
                bookDownBean.dianshu = bookListBean.getPrice();
                bookDownBean.icon = bookListBean.getIcon();
                bookDownBean.jishu = bookListBean.getSort();
                bookDownBean.size = bookListBean.getFile_size();
                bookDownBean.title = bookListBean.getTitle();
                db.saveOrUpdate(bookDownBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }
}
