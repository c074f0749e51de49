/*
 * Binds per-game coin balances to list rows. setData replaces the list and refreshes. getView
 * gives each Bangbibean and its position to a BangbiHolder reused from a recycled row's tag.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.Bangbibean;
import com.mineza.customized.holder.BangbiHolder;

import java.util.ArrayList;

/**
 * List adapter for the user's game coins; each row is a BangbiHolder.
 */
public class MyBangbiListAdapter extends BaseAdapter {
    private ArrayList<Bangbibean> data = new ArrayList<>();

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
        BangbiHolder holder;
        if (convertView == null) {
            holder = new BangbiHolder();
        } else {
            holder = (BangbiHolder) convertView.getTag();
        }
        // Null goes in as the third argument, so the holder gets no activity.
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(ArrayList<Bangbibean> data) {
        // Keeps the caller's list by reference; passing null makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }
}
