/*
 * Renders up to four CbookBean entries from ShuShanBookBean with IPBookManHuaHolder rows and no
 * activity. setList replaces the list and notifies the view; getList returns it unchanged.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.holder.IPBookManHuaHolder;

import java.util.ArrayList;
import java.util.List;

public class IPBookManHuaAdapter extends BaseAdapter {

    private List<ShuShanBookBean.CbookBean> mbookBeen = new ArrayList<>();

    @Override
    public int getCount() {
        // With 10 entries getCount gives 4, so getView asks only for positions 0 to 3 and the rest
        // stay hidden.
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
        IPBookManHuaHolder holder = null;
        if (convertView == null) {
            holder = new IPBookManHuaHolder();
        } else {
            // Relies on the recycled row's tag being its holder.
            holder = (IPBookManHuaHolder) convertView.getTag();
        }

        ShuShanBookBean.CbookBean cbookBean = mbookBeen.get(position);
        holder.setData(cbookBean, position, null);
        return holder.getContentView();
    }

    public List<ShuShanBookBean.CbookBean> getList() {
        return mbookBeen;
    }

    /**
     * Keeps the caller's list object; a null list makes getCount throw.
     */
    public void setList(List<ShuShanBookBean.CbookBean> mbook) {
        this.mbookBeen = mbook;
        notifyDataSetChanged();
    }
}
