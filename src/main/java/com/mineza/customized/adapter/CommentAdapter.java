/*
 * Binds comment entries to list rows. setData replaces the whole list and refreshes the view.
 * getView hands each entry and its position to a CommentHolder, reused from a recycled row's tag
 * when a row is given.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.PingLunBean;
import com.mineza.customized.holder.CommentHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for comments; each row is a CommentHolder.
 */
public class CommentAdapter extends BaseAdapter {
    private List<PingLunBean.DataBean> data = new ArrayList<>();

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
        CommentHolder holder;
        if (convertView == null) {
            holder = new CommentHolder();
        } else {
            // Relies on the recycled row's tag being a CommentHolder; any other tag fails the
            // cast.
            holder = (CommentHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(List<PingLunBean.DataBean> data) {
        // Keeps the caller's list by reference, so it must not be null.
        this.data = data;
        notifyDataSetChanged();
    }
}
