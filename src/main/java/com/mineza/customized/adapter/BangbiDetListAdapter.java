/*
 * Shows BangbiDet records in a list, one BangbiDetHolder per row. setData replaces the whole list
 * and triggers a redraw.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.BangbiDet;
import com.mineza.customized.holder.BangbiDetHolder;

import java.util.ArrayList;

public class BangbiDetListAdapter extends BaseAdapter {
    private ArrayList<BangbiDet> bangbiDets = new ArrayList<>();

    @Override
    public int getCount() {
        return bangbiDets.size();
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
        BangbiDetHolder bangbiHolder = null;
        if (convertView == null) {
            bangbiHolder = new BangbiDetHolder();
        } else {
            // A recycled row carries its holder as the view tag, so the holder is reused rather
            // than rebuilt.
            bangbiHolder = (BangbiDetHolder) convertView.getTag();
        }
        BangbiDet collect = bangbiDets.get(position);
        // The holder gets null where other adapters pass an activity.
        bangbiHolder.setData(collect, position, null);
        return bangbiHolder.getContentView();
    }

    public void setData(ArrayList<BangbiDet> bangbiDets) {
        this.bangbiDets = bangbiDets;
        notifyDataSetChanged();
    }
}
