/*
 * Shows ShuShanBean.CriticBean entries as FilmCriticHolder rows, passing no activity to the
 * holder. setData replaces the list and redraws.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBean;
import com.mineza.customized.holder.FilmCriticHolder;

import java.util.ArrayList;
import java.util.List;

public class FilmCriticAdapter extends BaseAdapter {
    private List<ShuShanBean.CriticBean> criticBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return criticBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Unlike getItem, this returns the row position, so row 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilmCriticHolder holder;
        if (convertView == null) {
            holder = new FilmCriticHolder();
        } else {
            // A recycled row carries its FilmCriticHolder as the view tag.
            holder = (FilmCriticHolder) convertView.getTag();
        }

        ShuShanBean.CriticBean criticBean = criticBeen.get(position);
        holder.setData(criticBean, position, null);
        return holder.getContentView();
    }

    public void setData(List<ShuShanBean.CriticBean> critic) {
        this.criticBeen = critic;
        notifyDataSetChanged();
    }
}
