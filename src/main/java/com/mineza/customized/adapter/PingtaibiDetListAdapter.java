/*
 * Binds platform-coin records to list rows. setData replaces the whole list and refreshes. getView
 * gives each record and its position to a PingtaiBiDetHolder, reused from a recycled row's tag
 * when one exists.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.PingTaiBi;
import com.mineza.customized.holder.PingtaiBiDetHolder;

import java.util.ArrayList;

/**
 * List adapter for platform-coin records; each row is a PingtaiBiDetHolder.
 */
public class PingtaibiDetListAdapter extends BaseAdapter {
    private ArrayList<PingTaiBi> data = new ArrayList<>();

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
        PingtaiBiDetHolder holder;
        if (convertView == null) {
            holder = new PingtaiBiDetHolder();
        } else {
            // The cast assumes the recycled row carries a PingtaiBiDetHolder tag.
            holder = (PingtaiBiDetHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(ArrayList<PingTaiBi> data) {
        // Keeps the caller's list by reference, so it must not be null.
        this.data = data;
        notifyDataSetChanged();
    }
}
