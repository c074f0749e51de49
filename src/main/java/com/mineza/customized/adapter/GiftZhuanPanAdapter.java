/*
 * Binds ZhuanPanBean entries to GiftZhuanPanHolder rows; unlike its sibling adapters it takes no
 * constructor argument and looks up the activity from the parent view at bind time.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ZhuanPanBean;
import com.mineza.customized.holder.GiftZhuanPanHolder;

import java.util.ArrayList;

/**
 * List adapter for ZhuanPanBean rows; it starts empty and its holder is given the list's activity.
 */
public class GiftZhuanPanAdapter extends BaseAdapter {

    private ArrayList<ZhuanPanBean> zhuanPanBeen = new ArrayList<>();
    @Override
    public int getCount() {
        return zhuanPanBeen.size();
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
        GiftZhuanPanHolder holder = null;
        if(convertView == null){
            holder = new GiftZhuanPanHolder();
        }else{
            holder = (GiftZhuanPanHolder) convertView.getTag();
        }

        ZhuanPanBean zhuanPanBean = zhuanPanBeen.get(position);
        // parent.getContext() must be an Activity; a wrapped context such as a plain
        // ContextThemeWrapper makes this cast throw ClassCastException.
        holder.setData(zhuanPanBean, position , (Activity) parent.getContext());
        return holder.getContentView();
    }

    /**
     * Stores the given list itself and redraws; later edits to it show on the next refresh.
     */
    public void setData(ArrayList<ZhuanPanBean> list) {
        this.zhuanPanBeen = list;
        notifyDataSetChanged();
    }
}
