/*
 * Binds appointment entries to list rows and hands each GameAppointmentHolder the entry, its
 * position and the activity fixed at construction. setData replaces the list and refreshes.
 * getData returns that same list, so a caller that edits it in place must call
 * notifyDataSetChanged before the rows follow.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.YuYueBean;
import com.mineza.customized.holder.GameAppointmentHolder;

import java.util.ArrayList;

/**
 * List adapter for mobile-game appointments; each row is a GameAppointmentHolder bound to the
 * activity given at construction.
 */
public class GameAppointmentPhoneAdapter extends BaseAdapter {
    private ArrayList<YuYueBean> data = new ArrayList<>();
    private final Activity activity;

    public GameAppointmentPhoneAdapter(Activity activity) {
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
        GameAppointmentHolder holder;
        if (convertView == null) {
            holder = new GameAppointmentHolder();
        } else {
            // Reuses the holder stored as the recycled row's tag.
            holder = (GameAppointmentHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, activity);
        return holder.getContentView();
    }

    public void setData(ArrayList<YuYueBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ArrayList<YuYueBean> getData() {
        // Returns the live list, not a copy.
        return data;
    }
}
