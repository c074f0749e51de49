/*
 * Backs a list of WuLiu records. Each row is drawn by an AddressHolder, which gets the record, its
 * position and the owning AdminAddressActivity. The rows are rebuilt from the list passed to
 * setData.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.holder.AddressHolder;
import com.mineza.customized.ui.activity.AdminAddressActivity;

import java.util.ArrayList;

public class AddressListAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until setData is first called.
     */
    private ArrayList<WuLiu> wuLius = new ArrayList<>();
    private final AdminAddressActivity activity;

    public AddressListAdapter(AdminAddressActivity adminAddressActivity) {
        this.activity = adminAddressActivity;
    }

    @Override
    public int getCount() {
        return wuLius.size();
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
        AddressHolder addressHolder = null;
        if (convertView == null) {
            addressHolder = new AddressHolder();
        } else {
            // A recycled row is expected to carry its AddressHolder as the view tag, so that
            // holder is reused and rebound below.
            addressHolder = (AddressHolder) convertView.getTag();
        }
        WuLiu wuLiu = wuLius.get(position);
        addressHolder.setData(wuLiu, position, activity);
        return addressHolder.getContentView();
    }

    public void setData(ArrayList<WuLiu> wuLiu) {
        // Keeps the caller's list by reference, so later changes to it show up on the next redraw.
        wuLius = wuLiu;
        notifyDataSetChanged();
    }
}
