/*
 * Shows GameBean records in an AdapterView through GameHotPhoneHolder rows, and can refresh every
 * row it has built. getView creates a holder only when no recycled view is offered and records it
 * in list, so shuaxin can later call reUi on each holder, whether visible or not.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.holder.GameHotPhoneHolder;

import java.util.ArrayList;

public class GameHotPhoneAdapter extends BaseAdapter {

    private final BaseActivity mainActivity;
    private ArrayList<GameBean> gameBeen = new ArrayList<>();
    private ArrayList<GameHotPhoneHolder> list = new ArrayList<>();

    public GameHotPhoneAdapter(BaseActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public int getCount() {
        return gameBeen.size();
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
        GameHotPhoneHolder holder = null;
        if (convertView == null) {
            holder = new GameHotPhoneHolder();
            // Only newly created holders are recorded; reused ones are already in the list, so
            // each holder appears once.
            list.add(holder);
        } else {
            holder = (GameHotPhoneHolder) convertView.getTag();
        }

        GameBean gameBean = gameBeen.get(position);
        holder.setData(gameBean, position, mainActivity);
        return holder.getContentView();
    }

    /**
     * Replaces the backing list by reference and redraws; recorded holders are kept.
     */
    public void setData(ArrayList<GameBean> abuot) {
        this.gameBeen = abuot;
        notifyDataSetChanged();
    }

    public ArrayList<GameBean> getData() {
        return gameBeen;
    }

    public void shuaxin() {
        for (int i = 0; i < list.size(); i++) {
            GameHotPhoneHolder gameHotPhoneHolder = list.get(i);
            gameHotPhoneHolder.reUi();
        }
    }
}
