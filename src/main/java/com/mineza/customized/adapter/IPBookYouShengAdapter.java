/*
 * Displays up to eight MbookBean entries from ShuShanBookBean through IPBookYouShengHolder rows,
 * with no activity passed to the holder. setData swaps the list and redraws; getData returns the
 * same list.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.holder.IPBookYouShengHolder;

import java.util.ArrayList;
import java.util.List;

public class IPBookYouShengAdapter extends BaseAdapter {

    private List<ShuShanBookBean.MbookBean> mbookBeen = new ArrayList<>();

    @Override
    public int getCount() {
        // The limit here is 8 rather than the 4 used by the other book adapters: 12 entries give 8
        // rows, 5 give 5.
        return mbookBeen.size() <= 8 ? mbookBeen.size() : 8;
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
        IPBookYouShengHolder holder = null;
        if (convertView == null) {
            holder = new IPBookYouShengHolder();
        } else {
            // The recycled view must carry this holder as its tag.
            holder = (IPBookYouShengHolder) convertView.getTag();
        }

        ShuShanBookBean.MbookBean mbookBean = mbookBeen.get(position);
        holder.setData(mbookBean, position, null);
        return holder.getContentView();
    }

    public void setData(List<ShuShanBookBean.MbookBean> mbook) {
        this.mbookBeen = mbook;
        notifyDataSetChanged();
    }

    public List<ShuShanBookBean.MbookBean> getData() {
        return mbookBeen;
    }
}
