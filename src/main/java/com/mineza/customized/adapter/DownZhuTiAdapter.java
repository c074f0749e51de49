/*
 * Binds download records to list rows. setData replaces the whole list and refreshes the view.
 * getView gives each record and its position to a ZhuTiHolder, reused from a recycled row's tag
 * when possible.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.holder.ZhuTiHolder;

import java.util.ArrayList;

/**
 * List adapter for downloaded themes; each row is a ZhuTiHolder.
 */
public class DownZhuTiAdapter extends BaseAdapter {
    private ArrayList<DownloadInfo> data = new ArrayList<>();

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
        ZhuTiHolder holder;
        if (convertView == null) {
            holder = new ZhuTiHolder();
        } else {
            holder = (ZhuTiHolder) convertView.getTag();
        }
        // The third argument is null here, so the holder gets no activity.
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(ArrayList<DownloadInfo> data) {
        // Stores the caller's list reference; edits made to it later show only after another
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }
}
