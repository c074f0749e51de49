/*
 * Binds a list of episode beans to list rows. setData swaps in the whole list and refreshes.
 * getView reuses the row holder stored on a recycled view and gives it the bean and its position.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.holder.BookPaixuHolder;

import java.util.ArrayList;

/**
 * List adapter for the sorted episode list; each row is a BookPaixuHolder.
 */
public class BookListAdapter extends BaseAdapter {
    private ArrayList<BookListBean> data = new ArrayList<>();

    @Override
    public int getCount() {
        return data.size();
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
        BookPaixuHolder holder;
        if (convertView == null) {
            holder = new BookPaixuHolder();
        } else {
            // The cast assumes every recycled view carries a BookPaixuHolder as its tag.
            holder = (BookPaixuHolder) convertView.getTag();
        }
        holder.setData(data.get(position), position, null);
        return holder.getContentView();
    }

    public void setData(ArrayList<BookListBean> data) {
        // Stores the caller's list itself, not a copy; a null list makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }
}
