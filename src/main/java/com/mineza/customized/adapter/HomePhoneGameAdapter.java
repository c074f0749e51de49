/*
 * Binds GameBean records to HomePhoneGameHolder rows for the MainActivity passed in, and keeps a
 * record of every holder it creates. That record lets shuaxin ask each holder to run reUi without
 * rebinding data or waiting for getView. setData swaps the list and redraws; the holder record is
 * not cleared.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.GameBean;
import com.mineza.customized.holder.HomePhoneGameHolder;
import com.mineza.customized.ui.MainActivity;

import java.util.ArrayList;

public class HomePhoneGameAdapter extends BaseAdapter {

    private final MainActivity mainActivity;
    private ArrayList<GameBean> gameBeen = new ArrayList<>();
    private ArrayList<HomePhoneGameHolder> list = new ArrayList<>();

    public HomePhoneGameAdapter(MainActivity activity) {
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
        HomePhoneGameHolder holder = null;
        if (convertView == null) {
            holder = new HomePhoneGameHolder();
            // Added only on creation, so a holder reused through convertView is not recorded
            // twice.
            list.add(holder);
        } else {
            holder = (HomePhoneGameHolder) convertView.getTag();
        }

        GameBean gameBean = gameBeen.get(position);
        holder.setData(gameBean, position, mainActivity);
        return holder.getContentView();
    }

    public void setData(ArrayList<GameBean> list) {
        this.gameBeen = list;
        notifyDataSetChanged();
    }

    public ArrayList<GameBean> getData() {
        return gameBeen;
    }

    /**
     * Covers every holder created since this adapter was built, including ones whose rows are off
     * screen.
     */
    public void shuaxin() {
        for (int i = 0; i < list.size(); i++) {
            HomePhoneGameHolder homeGameHolder = list.get(i);
            homeGameHolder.reUi();
        }
    }
}
