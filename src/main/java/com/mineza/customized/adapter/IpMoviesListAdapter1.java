/*
 * Lists MoveisBean items in IpMoviesHolder1 rows and hands the hosting MainActivity to each
 * holder. setData replaces the list and triggers a redraw, and getData returns the very list
 * object being shown.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.MoveisBean;
import com.mineza.customized.holder.IpMoviesHolder1;
import com.mineza.customized.ui.MainActivity;

import java.util.ArrayList;

public class IpMoviesListAdapter1 extends BaseAdapter{
    private ArrayList<MoveisBean> list = new ArrayList<>();
    /**
     * Given to each holder while binding, so rows can act through the activity.
     */
    private final MainActivity mainActivity;

    public IpMoviesListAdapter1(MainActivity mainActivity1) {
        this.mainActivity = mainActivity1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id is stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IpMoviesHolder1 informationHolder;
        // A first-time row builds a holder; a reused row takes back the holder stored as its tag.
        if(convertView==null){
            informationHolder = new IpMoviesHolder1();
        }else{
            informationHolder = (IpMoviesHolder1) convertView.getTag();
        }
        MoveisBean moveisBean = list.get(position);
        informationHolder.setData(moveisBean,position,mainActivity);
        return informationHolder.getContentView();
    }
    public void setData(ArrayList<MoveisBean> newList) {
        // The passed list is stored as is, not copied, so outside changes show after a notify.
        list=newList;
        notifyDataSetChanged();
    }
    public ArrayList<MoveisBean> getData() {
        return list;
    }
}
