/*
 * Binds orders to list rows and gives each OrderHolder the order, its position and the activity
 * fixed at construction. setData replaces the list and refreshes; getView reuses a recycled row's
 * holder from its tag rather than building a new one.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.DingDanBean;
import com.mineza.customized.holder.OrderHolder;

import java.util.ArrayList;

/**
 * List adapter for orders; each row is an OrderHolder bound to the activity given at
 * construction, which its dialogs use.
 */
public class OrderListAdapter extends BaseAdapter {
    private ArrayList<DingDanBean> data = new ArrayList<>();
    /**
     * One activity for all rows, kept for the adapter's lifetime.
     */
    private final Activity activity;

    public OrderListAdapter(Activity activity) {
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
        OrderHolder holder;
        if (convertView == null) {
            holder = new OrderHolder();
        } else {
            holder = (OrderHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, activity);
        return holder.getContentView();
    }

    public void setData(ArrayList<DingDanBean> data) {
        // Stores the caller's list itself; a null list makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }
}
