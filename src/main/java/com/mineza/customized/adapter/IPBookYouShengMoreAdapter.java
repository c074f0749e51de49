/*
 * Lists every BookMoreBean in the current list, without a cap, as IPBookMoreHolder rows given null
 * for the activity argument. setData replaces the list and redraws; getData returns it.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.BookMoreBean;
import com.mineza.customized.holder.IPBookMoreHolder;

import java.util.ArrayList;

public class IPBookYouShengMoreAdapter extends BaseAdapter {

    private ArrayList<BookMoreBean> mbookBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return mbookBeen.size();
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
        IPBookMoreHolder holder = null;
        if (convertView == null) {
            holder = new IPBookMoreHolder();
        } else {
            // Reuse depends on the recycled view's tag being an IPBookMoreHolder; otherwise the
            // cast throws.
            holder = (IPBookMoreHolder) convertView.getTag();
        }

        BookMoreBean mbookBean = mbookBeen.get(position);
        holder.setData(mbookBean, position, null);
        return holder.getContentView();
    }

    /**
     * Stores the list as given; null makes getCount throw on the next layout.
     */
    public void setData(ArrayList<BookMoreBean> mbook) {
        this.mbookBeen = mbook;
        notifyDataSetChanged();
    }

    public ArrayList<BookMoreBean> getData() {
        return mbookBeen;
    }
}
