/*
 * Feeds game search results into a list view: setData stores the activity's list and triggers a
 * redraw, getCount reports its size, and getView passes the bean at each position, with its index
 * and the activity, to a SearchGameHolder whose content view becomes the row.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.SreachBean;
import com.mineza.customized.holder.SearchGameHolder;
import com.mineza.customized.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchGameAdapter extends BaseAdapter{
    private final SearchActivity searchActivity;
    public List<String> list = new ArrayList<>() ;;
    public  SearchGameAdapter(SearchActivity searchActivity){
        this.searchActivity = searchActivity;
    }
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<SreachBean.GameBean> data = new ArrayList<>();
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
        SearchGameHolder holder = null;
        if (convertView==null){
            holder = new SearchGameHolder();
        }else {
            holder = (SearchGameHolder) convertView.getTag();
        }
        SreachBean.GameBean gameBean = data.get(position);
        //设置数据--分发数据
        holder.setData(gameBean,position,searchActivity);

        return holder.getContentView();
    }

    public void setData(List<SreachBean.GameBean> data) {
        // Stores the caller's list itself rather than a copy, so later changes to it show up on
        // the next redraw.
        this.data = data;
        notifyDataSetChanged();
    }


}
