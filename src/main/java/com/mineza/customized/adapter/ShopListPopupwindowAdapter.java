/*
 * Binds plain strings to popup list rows. setData replaces the list and refreshes, and getView
 * hands each string and its position to a PopupWindowHolder reused from a recycled row's tag.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.holder.PopupWindowHolder;

import java.util.ArrayList;

/**
 * List adapter for the points-range popup; each row is a PopupWindowHolder.
 */
public class ShopListPopupwindowAdapter extends BaseAdapter {
    private ArrayList<String> data = new ArrayList<>();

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
        PopupWindowHolder holder;
        if (convertView == null) {
            holder = new PopupWindowHolder();
        } else {
            holder = (PopupWindowHolder) convertView.getTag();
        }
        // Null is the third argument, so the holder gets no activity.
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(ArrayList<String> data) {
        // Stores the caller's list itself, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }
}
