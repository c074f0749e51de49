/*
 * Adapts a list of article beans to a list view: setData replaces the stored list and calls
 * notifyDataSetChanged, getCount reports its size, and getView passes each position's article, its
 * index and the activity to a SearchNewsHolder whose content view becomes the row.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.SreachBean;
import com.mineza.customized.holder.SearchNewsHolder;
import com.mineza.customized.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreNewsAdapter extends BaseAdapter {
    /**
     * Empty at first, so the list shows nothing before setData.
     */
    private List<SreachBean.ArticleBean> data = new ArrayList<>();
    private final SearchActivity searchActivity;

    public SearchMoreNewsAdapter(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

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
        // The same id 0 for every row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchNewsHolder holder = null;
        if (convertView == null) {
            holder = new SearchNewsHolder();
        } else {
            holder = (SearchNewsHolder) convertView.getTag();
        }
        SreachBean.ArticleBean articleBean = data.get(position);
        //设置数据--分发数据
        holder.setData(articleBean, position, searchActivity);

        return holder.getContentView();
    }

    public void setData(List<SreachBean.ArticleBean> data) {
        // Keeps the caller's list by reference rather than copying it.
        this.data = data;
        notifyDataSetChanged();
    }


}
