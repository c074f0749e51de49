/*
 * Binds activity entries to list rows through ActivityHolder, reused from a recycled row's tag.
 * setListData replaces the list and refreshes, and getListData hands back that same list object.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.holder.ActivityHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for gift-centre activities; each row is an ActivityHolder.
 */
public class GiftActivityListAdapter extends BaseAdapter {
    private List<InformationBean> data = new ArrayList<>();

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
        ActivityHolder holder;
        if (convertView == null) {
            holder = new ActivityHolder();
        } else {
            holder = (ActivityHolder) convertView.getTag();
        }
        // Null is passed as the third argument, so the holder receives no activity.
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setListData(List<InformationBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<InformationBean> getListData() {
        // Returns the stored reference; changes made through it need notifyDataSetChanged before
        // the list redraws.
        return data;
    }
}
