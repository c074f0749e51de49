/*
 * Adapts a list of shop beans to a list view for the shop search activity: setData stores the list
 * and redraws, and getView hands each position's bean, its index and the activity to a
 * SearchGoodsHolder, returning the holder's content view as the row.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.holder.SearchGoodsHolder;
import com.mineza.customized.ui.activity.ShopSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreGoodsAdapter extends BaseAdapter {
    /**
     * Handed to every holder in getView.
     */
    private final ShopSearchActivity searchActivity;
    public List<String> list = new ArrayList<>() ;;
    private ArrayList<ShopBean> data = new ArrayList<>();
    public SearchMoreGoodsAdapter(ShopSearchActivity searchActivity){
        this.searchActivity = searchActivity;
    }

    @Override
    public int getCount() {
        // The row count follows the list last given to setData.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchGoodsHolder holder = null;
        if (convertView==null){
            holder = new SearchGoodsHolder();
        }else {
            holder = (SearchGoodsHolder) convertView.getTag();
        }
        // A shop bean, read from the list at this position.
        ShopBean gameBean = data.get(position);
        //设置数据--分发数据
        holder.setData(gameBean,position,searchActivity);

        return holder.getContentView();
    }
    public void setData(ArrayList<ShopBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
