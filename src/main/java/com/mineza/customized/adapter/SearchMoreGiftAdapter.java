/*
 * Adapts an ArrayList of gift beans to a list view: setData stores the list and triggers a redraw,
 * getCount reports its size, and getView passes each position's bean, its index and the activity
 * to a SearchGiftHolder.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.SreachBean;
import com.mineza.customized.holder.SearchGiftHolder;
import com.mineza.customized.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreGiftAdapter extends BaseAdapter{
    private final SearchActivity searchActivity;
    public List<String> list = new ArrayList<>() ;;
    private ArrayList<SreachBean.GiftBean> data = new ArrayList<>();

    public  SearchMoreGiftAdapter(SearchActivity searchActivity) {
        this.searchActivity=searchActivity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned here; getView reads the bean for a position straight from
        // data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchGiftHolder holder = null;
        if (convertView == null) {
            holder = new SearchGiftHolder();
        } else {
            holder = (SearchGiftHolder) convertView.getTag();
        }
        SreachBean.GiftBean giftBean = data.get(position);
        //设置数据--分发数据
        holder.setData(giftBean,position, searchActivity);

        return holder.getContentView();
    }
    public void setData(ArrayList<SreachBean.GiftBean> data) {
        // Keeps the passed list by reference; a null list would make getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }
}
