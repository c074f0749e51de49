/*
 * Lists DownloadInfo entries for MyDownLoadActivity, one DownBookHolder per row, and passes the
 * activity to each holder so its delete handler can reach the download service. setData swaps in a
 * new list and redraws.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.ui.activity.MyDownLoadActivity;

import java.util.ArrayList;

public class DownBookListAdapter extends BaseAdapter {
    private ArrayList<DownloadInfo> data = new ArrayList<>();
    private final MyDownLoadActivity myDownLoadActivity;

    public DownBookListAdapter(MyDownLoadActivity myDownLoadActivity) {

        this.myDownLoadActivity = myDownLoadActivity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownBookHolder downloadholder = null;
        if (convertView == null) {
            downloadholder = new DownBookHolder();
        } else {
            // A recycled row carries its DownBookHolder as the view tag, set in the holder's
            // initView.
            downloadholder = (DownBookHolder) convertView.getTag();
        }
        DownloadInfo downloadInfo = data.get(position);
        // Binding stores the activity, database handle and item in the holder, and its delete
        // click depends on them.
        downloadholder.setData(downloadInfo, position, myDownLoadActivity);
        return downloadholder.getContentView();
    }

    public void setData(ArrayList<DownloadInfo> downloadInfos) {
        this.data = downloadInfos;
        notifyDataSetChanged();
    }
}
