/*
 * Fills a list with MyMessageBean rows drawn by XiTongHolder, which is given no activity. setData
 * replaces the list and redraws.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.MyMessageBean;
import com.mineza.customized.holder.XiTongHolder;

import java.util.ArrayList;

public class MessageXitongListAdapter extends BaseAdapter {
    private ArrayList<MyMessageBean> myMessageBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return myMessageBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        XiTongHolder xiTongHolder;
        // A new row gets its own holder; a recycled row returns the holder stored in its tag.
        if (convertView == null) {
            xiTongHolder = new XiTongHolder();
        } else {
            xiTongHolder = (XiTongHolder) convertView.getTag();
        }
        MyMessageBean myMessageBean = myMessageBeen.get(position);
        xiTongHolder.setData(myMessageBean, position, null);
        return xiTongHolder.getContentView();
    }

    public void setData(ArrayList<MyMessageBean> newList) {
        // Holds on to the caller's list itself, not a copy, so changes made to it later show on
        // the next redraw.
        myMessageBeen = newList;
        notifyDataSetChanged();
    }
}
