/*
 * Shows at most four PictureBean entries from a ShuShanBookBean through IPBookChangJingHolder
 * rows, passing null where other adapters pass an activity. setData swaps in a list and redraws;
 * getList returns that same list.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.holder.IPBookChangJingHolder;

import java.util.ArrayList;
import java.util.List;

public class IPBookChangJingAdapter extends BaseAdapter {

    private List<ShuShanBookBean.PictureBean> mbookBeen = new ArrayList<>();

    @Override
    public int getCount() {
        // Caps the row count: a list of 6 yields 4 rows, a list of 3 yields 3, so only the first
        // four pictures are ever bound.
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
        IPBookChangJingHolder holder = null;
        if (convertView == null) {
            holder = new IPBookChangJingHolder();
        } else {
            // A recycled row's tag must be its holder.
            holder = (IPBookChangJingHolder) convertView.getTag();
        }

        ShuShanBookBean.PictureBean mbookBean = mbookBeen.get(position);
        holder.setData(mbookBean, position, null);
        return holder.getContentView();
    }

    public void setData(List<ShuShanBookBean.PictureBean> mbook) {
        this.mbookBeen = mbook;
        notifyDataSetChanged();
    }

    public List<ShuShanBookBean.PictureBean> getList() {
        return mbookBeen;
    }
}
