/*
 * Binds the first four QstyleBean entries of a ShuShanBookBean to IPBookQBanHolder rows, giving
 * each holder null in place of an activity. setList installs a new list and redraws; getList
 * returns the one held.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.holder.IPBookQBanHolder;

import java.util.ArrayList;
import java.util.List;

public class IPBookQBanAdapter extends BaseAdapter {

    private List<ShuShanBookBean.QstyleBean> mbookBeen = new ArrayList<>();

    @Override
    public int getCount() {
        // An empty list gives 0 rows; 5 entries give 4, so position never exceeds 3.
        return mbookBeen.size() <= 4 ? mbookBeen.size() : 4;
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
        IPBookQBanHolder holder = null;
        if (convertView == null) {
            holder = new IPBookQBanHolder();
        } else {
            holder = (IPBookQBanHolder) convertView.getTag();
        }

        ShuShanBookBean.QstyleBean qstyleBean = mbookBeen.get(position);
        holder.setData(qstyleBean, position, null);
        return holder.getContentView();
    }

    public List<ShuShanBookBean.QstyleBean> getList() {
        return mbookBeen;
    }

    /**
     * The list is held by reference, so later edits need notifyDataSetChanged to show.
     */
    public void setList(List<ShuShanBookBean.QstyleBean> mbook) {
        this.mbookBeen = mbook;
        notifyDataSetChanged();
    }
}
