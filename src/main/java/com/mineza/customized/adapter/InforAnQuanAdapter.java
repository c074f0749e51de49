/*
 * Shows information entries in a list but skips the first two items of the supplied list. Each row
 * is built by an InformationHolder, which is given no activity. Replacing the data through setList
 * redraws the list.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.holder.InformationHolder;

import java.util.ArrayList;

public class InforAnQuanAdapter extends BaseAdapter {

    private ArrayList<InformationBean> arrayList = new ArrayList<>();

    @Override
    public int getCount() {
        // The two leading items are never shown, so a list of five items gives three rows.
        return arrayList.size() - 2;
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
        InformationHolder informationHolder;
        if (convertView == null) {
            informationHolder = new InformationHolder();
        } else {
            informationHolder = (InformationHolder) convertView.getTag();
        }
        // Row 0 reads item 2, which keeps row indexes in step with the shortened count above.
        InformationBean informationBean = arrayList.get(position + 2);
        informationHolder.setData(informationBean, position, null);
        return informationHolder.getContentView();
    }

    public void setList(ArrayList<InformationBean> list) {
        arrayList = list;
        notifyDataSetChanged();
    }
}
