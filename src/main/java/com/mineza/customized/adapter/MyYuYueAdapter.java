/*
 * Lists yuyue entries through YuYueHolder rows and passes the BaseActivity given at construction
 * into each holder. setData replaces the list and redraws.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.yuyue;
import com.mineza.customized.holder.YuYueHolder;

import java.util.ArrayList;

public class MyYuYueAdapter extends BaseAdapter {
    private ArrayList<yuyue> yuyues = new ArrayList<>();
    /**
     * Handed to every holder so that rows can work through the activity.
     */
    private final BaseActivity baseActivity;

    public MyYuYueAdapter(BaseActivity baseActivity) {
        this.baseActivity=baseActivity;
    }

    @Override
    public int getCount() {
        return yuyues.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Each row reports id 0, so ids do not identify rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row creates its holder, and a recycled row reuses the holder from its tag.
        YuYueHolder yuYueHolder;if(convertView==null){
            yuYueHolder =new YuYueHolder();
        }else{
            yuYueHolder = (YuYueHolder) convertView.getTag();
        }
        yuyue yuyue = yuyues.get(position);
        yuYueHolder.setData(yuyue,position,baseActivity);
        return yuYueHolder.getContentView();
    }
    public void setData(ArrayList<yuyue> list) {
        // Stores the given list by reference rather than copying it.
        yuyues=list;
        notifyDataSetChanged();
    }
}
