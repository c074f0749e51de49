/*
 * Fills a grid with ZhuTiBean entries, each drawn by a ZhuTiListHolder bound to the MainActivity
 * passed in. Every holder the adapter creates is also kept in list, so shuaxin can walk them all
 * and call reUi, reaching rows currently off screen as well as visible ones.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ZhuTiBean;
import com.mineza.customized.holder.ZhuTiListHolder;
import com.mineza.customized.ui.MainActivity;

import java.util.ArrayList;

public class GridviewAdapter extends BaseAdapter {

    private final MainActivity mainActivity;
    private ArrayList<ZhuTiBean> zhuTiBeen = new ArrayList<>();
    /**
     * Holders created by getView, in creation order; setData leaves this list untouched.
     */
    private ArrayList<ZhuTiListHolder> list = new ArrayList<>();

    public GridviewAdapter(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public int getCount() {
        return zhuTiBeen.size();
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
        ZhuTiListHolder holder = null;
        if (convertView == null) {
            holder = new ZhuTiListHolder();
            // Reused holders are not added again.
            list.add(holder);
        } else {
            holder = (ZhuTiListHolder) convertView.getTag();
        }

        ZhuTiBean zhuTiBean = zhuTiBeen.get(position);
        holder.setData(zhuTiBean, position, mainActivity);
        return holder.getContentView();
    }

    public void setData(ArrayList<ZhuTiBean> list) {
        this.zhuTiBeen = list;
        notifyDataSetChanged();
    }

    public ArrayList<ZhuTiBean> getData() {
        return zhuTiBeen;
    }

    /**
     * Visits recorded holders by index; with none created yet, the loop does nothing.
     */
    public void shuaxin() {
        for (int i = 0; i < list.size(); i++) {
            ZhuTiListHolder zhuTiListHolder = list.get(i);
            zhuTiListHolder.reUi();
        }
    }
}
