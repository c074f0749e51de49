/*
 * Shows GameTypeBean entries as GameAllHolder rows. getData returns the list last passed to
 * setData, so callers see the same objects the rows display.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.GameTypeBean;
import com.mineza.customized.holder.GameAllHolder;

import java.util.ArrayList;

public class GameAllH5Adapter extends BaseAdapter {
    private ArrayList<GameTypeBean> gameTypeBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return gameTypeBeen.size();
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
        GameAllHolder gameAllHolder = null;
        // views are never recycled here; a new holder is created every time
        if (true) {
            gameAllHolder = new GameAllHolder();
        } else {
            gameAllHolder = (GameAllHolder) convertView.getTag();
        }
        // Position has to be below the size that getCount reports.
        GameTypeBean gameTypeBean = this.gameTypeBeen.get(position);
        gameAllHolder.setData(gameTypeBean, position, null);
        return gameAllHolder.getContentView();
    }

    public void setData(ArrayList<GameTypeBean> gameTypeBeen) {
        this.gameTypeBeen = gameTypeBeen;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so edits made through it affect the rows on the next redraw.
     */
    public ArrayList<GameTypeBean> getData() {
        return gameTypeBeen;
    }
}
