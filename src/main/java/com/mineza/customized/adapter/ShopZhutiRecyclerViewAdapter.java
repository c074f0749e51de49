/*
 * Binds ZhuTiBean items to recycler view rows, showing the cover, topic name, user count and a
 * free or priced tag, and drives each row's use button through a shared download manager. The
 * button, the download info and the URL live in adapter fields, not per row: convert points them
 * at the row being bound and calls refresh to set its label, and the click listener and download
 * callback point them back at their own row before acting. Each row looks up the id derived from
 * the same URL string.
 */
package com.mineza.customized.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mineza.customized.R;
import com.mineza.customized.enity.ZhuTiBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MyDownloadListener;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;

import java.lang.ref.SoftReference;

import org.xutils.x;

public class ShopZhutiRecyclerViewAdapter extends BaseQuickAdapter<ZhuTiBean,BaseViewHolder> {
    public ShopZhutiRecyclerViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    private DownloadManager instance;
    private String downloadUrl;
    private DownloadInfo downloadById;
    /**
     * The button that refresh writes to; it is reassigned to whichever row is being bound or
     * clicked.
     */
    private TextView shiyong;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZhuTiBean bean) {
        Glide.with(x.app()).load(bean.getCover())
                .placeholder(R.mipmap.home_default_rectangle)//占位图
                .error(R.mipmap.home_default_rectangle)//异常时候显示的图片
                .into((ImageView) baseViewHolder.getView(R.id.icon));//加载到哪个控件
        baseViewHolder.setText(R.id.tv_name,bean.getTopic_name());

        String down_count = bean.getDown_count();
        String zhengZe = Util.getZhengZe(down_count);
        baseViewHolder.setText(R.id.tv_shiyong,zhengZe+"人使用");
        View view_is = baseViewHolder.getView(R.id.view_is);
        TextView tv_is = baseViewHolder.getView(R.id.tv_is);
        //设置是否免费
        if (bean.getPrice().equals("0")) {
            view_is.setBackgroundResource(R.drawable.shop_btn_biaoqian);
            tv_is.setText("免费");
        }else {
            view_is.setBackgroundResource(R.drawable.shop_btn_biaoqian_huang);
            tv_is.setText(bean.getPrice()+"点数");
            tv_is.setTextColor(x.app().getResources().getColor(R.color.juhuang));
        }
        //点击下载
        final TextView rowShiyong = baseViewHolder.getView(R.id.btn_shiyong);
        // Copied into the shared field so that refresh labels this row's button.
        shiyong = rowShiyong;
        instance = DownLoadUtils.getInstance();
        downloadUrl = "https://wdj-qn-apk.wdjcdn.com/4/0b/ce61a5f6093fe81502fc0092dd6700b4.apk";
        // The download is looked up by the URL's hashCode; null means no download has been created
        // for it yet.
        downloadById = instance.getDownloadById(downloadUrl.hashCode());
        refresh();
        shiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-points the shared fields at the clicked row and re-reads the download, since
                // later binds may have changed both.
                shiyong = rowShiyong;
                downloadById = instance.getDownloadById(downloadUrl.hashCode());
                if (downloadById != null) {
//按下载状态进行操作
                    switch (downloadById.getStatus()) {
                        case 0:
                        case 4:
                        case 6:
                            //恢复下载
                            instance.resume(downloadById);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            //暂停下载
                            instance.pause(downloadById);
                            break;
                        case 5:
//打开已安装应用
                            if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                                DownLoadUtils.launchApp(DownLoadUtils.GetPackageName(downloadById.getPath()));
                            } else {
                                //安装应用
                                DownLoadUtils.installApp(downloadById.getPath());
                            }
                            break;
                        default:
                            break;
                    }
                } else {
//未下载
                    XLog.e("downloadById为空");
                    // Builds a new download for the URL, saving to a file named after the bean id,
                    // e.g. id 42 passes 42.apk to getDownPath.
                    final DownloadInfo rowInfo = new DownloadInfo.Builder().setUrl(downloadUrl).setPath(DownLoadUtils.getDownPath(bean.getId() + ".apk")).build();
                    downloadById = rowInfo;
                    // The listener holds the adapter only through a SoftReference; onRefresh
                    // re-points the shared button and download at this row before calling refresh,
                    // so updates land on the clicked row's button.
                    downloadById.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(ShopZhutiRecyclerViewAdapter.this)) {
                        @Override
                        public void onRefresh() {
                            XLog.e("执行了刷新方法");
//刷新
                            shiyong = rowShiyong;
                            downloadById = rowInfo;
                            ShopZhutiRecyclerViewAdapter.this.refresh();
                        }
                    });
                    instance.download(downloadById);
                }
            }
        });

    }

    /**
     * 刷新按键显示
     */
    private void refresh() {
        if (downloadById == null) {
            shiyong.setText("下载");
        } else {
            switch (downloadById.getStatus()) {
                case 4:
                    shiyong.setText("继续");
                    break;
                case 2:
                    try {
                        // Multiplying by 100.0 makes the division floating point, e.g. 512 of 2048
                        // gives 25.0 and the label 25%; a size of 0 throws nothing here, since the
                        // cast turns 0/0 into 0.
                        int per = (int) ((downloadById.getProgress() * 100.0 / downloadById.getSize()));
//显示的百分比
                        shiyong.setText(per + "%");
                    } catch (Exception e) {
                        XLog.e("下载中错误信息：" + e.toString());
                    }
                    break;
//这里设置状态为下载
                case 0:
                    shiyong.setText("下载");
                    break;
                case 1:
                    shiyong.setText("准备");
                    break;
//下载完成
                case 5:
                    // For a finished download, the label depends on whether the package at the
                    // saved path is installed, matching the click handler's choice between
                    // launching and installing.
                    if (DownLoadUtils.isInstallApp(DownLoadUtils.GetPackageName(downloadById.getPath()))) {
                        shiyong.setText("打开");
                    } else {
                        shiyong.setText("使用");
                    }
                    break;
                case 6:
                    shiyong.setText("重试");
                    XLog.e("下载错误信息：" + downloadById.getException().toString());
                    break;
                case 3:
                    shiyong.setText("等待");
                    break;
                default:
                    break;
            }
        }
    }


}
