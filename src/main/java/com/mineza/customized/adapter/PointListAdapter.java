/*
 * Shows PointList entries in MyPointHolder rows, with no activity passed to the holder. setData
 * replaces the list and redraws, and getList returns that same list.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.PointList;
import com.mineza.customized.holder.MyPointHolder;

import java.util.ArrayList;

public class PointListAdapter extends BaseAdapter {

    private ArrayList<PointList> pointLists = new ArrayList<>();

    @Override
    public int getCount() {
        return pointLists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyPointHolder bangbiDetHolder;
        // A new row makes a holder; a recycled row reads its holder back from the tag.
        if (convertView == null) {
            bangbiDetHolder = new MyPointHolder();
        } else {
            bangbiDetHolder = (MyPointHolder) convertView.getTag();
        }
        PointList pointList = pointLists.get(position);
        bangbiDetHolder.setData(pointList, position, null);
        return bangbiDetHolder.getContentView();
    }

    public void setData(ArrayList<PointList> newList) {
        // The caller's list is kept itself, so getList returns the same object the caller passed
        // in.
        this.pointLists = newList;
        this.notifyDataSetChanged();
    }

    public ArrayList<PointList> getList() {
        return pointLists;
    }
}
