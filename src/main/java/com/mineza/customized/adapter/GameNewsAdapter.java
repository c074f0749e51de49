/*
 * Lists InformationBean items through GameNewsHolder rows; no activity is held, so each holder
 * receives null as its third argument. Two setters replace the list: setData also notifies the
 * view, while setInformationBeen does not.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.holder.GameNewsHolder;

import java.util.ArrayList;
import java.util.List;

public class GameNewsAdapter extends BaseAdapter {

    private List<InformationBean> informationBeen = new ArrayList<>();

    public List<InformationBean> getInformationBeen() {
        return informationBeen;
    }

    /**
     * Does not notify observers; call notifyDataSetChanged or use setData when the view must
     * redraw.
     */
    public void setInformationBeen(List<InformationBean> informationBeen) {
        this.informationBeen = informationBeen;
    }

    @Override
    public int getCount() {
        return informationBeen.size();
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
        GameNewsHolder holder = null;
        if (convertView == null) {
            holder = new GameNewsHolder();
        } else {
            // The recycled view's tag is cast to GameNewsHolder, so views from another adapter
            // cannot be reused here.
            holder = (GameNewsHolder) convertView.getTag();
        }

        InformationBean informationBean = informationBeen.get(position);
        holder.setData(informationBean, position, null);
        return holder.getContentView();
    }

    public void setData(List<InformationBean> abuot) {
        this.informationBeen = abuot;
        notifyDataSetChanged();
    }
}
