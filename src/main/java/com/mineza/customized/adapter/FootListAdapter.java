/*
 * Binds footprint entries to list rows and passes each row's FootHolder the entry, its position
 * and the activity fixed at construction. setData replaces the list and refreshes; getView reuses
 * the holder kept in a recycled row's tag.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.FootBean;
import com.mineza.customized.holder.FootHolder;

import java.util.ArrayList;

/**
 * List adapter for the footprint list; each row is a FootHolder bound to the activity given at
 * construction.
 */
public class FootListAdapter extends BaseAdapter {
    private ArrayList<FootBean> data = new ArrayList<>();
    /**
     * Shared by all rows; the adapter keeps it for its whole life.
     */
    private final Activity activity;

    public FootListAdapter(Activity activity) {
        this.activity = activity;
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
        FootHolder holder;
        if (convertView == null) {
            holder = new FootHolder();
        } else {
            // The cast assumes the recycled row was made by this adapter and tagged with a
            // FootHolder.
            holder = (FootHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, activity);
        return holder.getContentView();
    }

    public void setData(ArrayList<FootBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
