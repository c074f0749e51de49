/*
 * Shows collected items through CollectHolder and adds two bulk switches over the whole list. One
 * sets each item's xianshi flag and the other its xuanzhong flag, and both redraw afterwards.
 * getXuanZhong then reads the xuanzhong flags back to build a string of ids. Each holder is given
 * the list's context cast to Activity.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShouCangBean;
import com.mineza.customized.holder.CollectHolder;

import java.util.ArrayList;

public class MyCollectAdapter extends BaseAdapter {
    private ArrayList<ShouCangBean> data = new ArrayList<>();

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
        CollectHolder collectHolder;
        if (convertView == null) {
            collectHolder = new CollectHolder();
        } else {
            collectHolder = (CollectHolder) convertView.getTag();
        }
        ShouCangBean shouCangBean = data.get(position);
        // The list's context must be an Activity, or the cast throws ClassCastException.
        collectHolder.setData(shouCangBean, position, (Activity) parent.getContext());
        return collectHolder.getContentView();
    }

    public void setData(ArrayList<ShouCangBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void xianshi(boolean con) {
        // Sets the flag on every item and then redraws once, so all rows change together.
        for (int i = 0; i < data.size(); i++) {
            ShouCangBean shouCangBean = data.get(i);
            shouCangBean.xianshi = con;
        }
        notifyDataSetChanged();

    }

    public void xuanzhong(boolean con) {
        // Marks every item selected or unselected in one pass, then redraws once.
        for (int i = 0; i < data.size(); i++) {
            ShouCangBean shouCangBean = data.get(i);
            shouCangBean.xuanzhong = con;
        }
        notifyDataSetChanged();

    }

    public String getXuanZhong() {
        String s = "";
        // Appends id plus a comma for each flagged item: ids 3 and 7 give "3,7,", and no selection
        // gives an empty string.
        for (int i = 0; i < data.size(); i++) {
            ShouCangBean shouCangBean = data.get(i);
            if (shouCangBean.xuanzhong) {
                s += shouCangBean.getId() + ",";
            }
        }


        return s;
    }
}
