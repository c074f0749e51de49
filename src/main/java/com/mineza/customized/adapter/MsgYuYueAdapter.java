/*
 * Shows MyMessageBean entries in rows built by MsgYuYueHolder, with no activity passed to the
 * holder. setData swaps the list and redraws it.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.MyMessageBean;
import com.mineza.customized.holder.MsgYuYueHolder;

import java.util.ArrayList;

public class MsgYuYueAdapter extends BaseAdapter {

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
        // All rows share id 0, so the id carries no row identity.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgYuYueHolder msgYuYueHolder;
        // New rows create a holder, while recycled rows fetch the one stored in the view's tag.
        if (convertView == null) {
            msgYuYueHolder = new MsgYuYueHolder();
        } else {
            msgYuYueHolder = (MsgYuYueHolder) convertView.getTag();
        }
        MyMessageBean myMessageBean = myMessageBeen.get(position);
        msgYuYueHolder.setData(myMessageBean,position,null);
        return msgYuYueHolder.getContentView();
    }
    public void setData(ArrayList<MyMessageBean> newList) {
        // The caller's list becomes the adapter's own list without copying, so later edits to it
        // show once the list is redrawn.
        myMessageBeen=newList;
        notifyDataSetChanged();
    }

}
