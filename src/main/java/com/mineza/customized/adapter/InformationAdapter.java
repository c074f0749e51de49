/*
 * Binds news entries to list rows through InformationHolder, reused from a recycled row's tag when
 * one is given. setData replaces the list and refreshes. getData returns that same list, so a
 * caller can change it in place before notifying.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.holder.InformationHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the home page news; each row is an InformationHolder.
 */
public class InformationAdapter extends BaseAdapter {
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
        InformationHolder holder;
        if (convertView == null) {
            holder = new InformationHolder();
        } else {
            // The cast assumes the recycled row's tag is an InformationHolder.
            holder = (InformationHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(List<InformationBean> data) {
        // Stores the caller's list, not a copy, so later edits by the caller change what getView
        // reads.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<InformationBean> getData() {
        return data;
    }
}
