/*
 * Binds gift entries to list rows and gives each GiftDetHolder the entry, its position and the
 * BaseActivity fixed at construction. setData replaces the whole list and refreshes; getView takes
 * a recycled row's holder from its tag.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.holder.GiftDetHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a game's gifts; each row is a GiftDetHolder bound to the activity given at
 * construction.
 */
public class GiftDetListAdapter extends BaseAdapter {
    private List<GiftGBean> data = new ArrayList<>();
    /**
     * Typed as BaseActivity rather than plain Activity, so holders receive the app's base activity
     * class.
     */
    private final BaseActivity activity;

    public GiftDetListAdapter(BaseActivity activity) {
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
        GiftDetHolder holder;
        if (convertView == null) {
            holder = new GiftDetHolder();
        } else {
            holder = (GiftDetHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, activity);
        return holder.getContentView();
    }

    public void setData(List<GiftGBean> data) {
        // Keeps the caller's list by reference; a null list makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }
}
