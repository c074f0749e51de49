/*
 * Lists BookListBean rows through BookDownHolder views and keeps every holder it creates, so Down
 * can call down on all of them at once. getList reads the checked flag from the data beans
 * themselves, so the selection it reports comes from the beans rather than from the holders.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.holder.BookDownHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class BookDownListAdapter extends BaseAdapter {
    private ArrayList<BookListBean> data = new ArrayList<>();
    /**
     * Only holders created for new row views are added. Recycled rows reuse a holder already in
     * this list, so it grows only to the number of distinct row views.
     */
    private List<BookDownHolder> mHolders = new LinkedList<>();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BookDownHolder getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookDownHolder bookPaixuHolder;
        if (convertView == null) {
            bookPaixuHolder = new BookDownHolder();
            mHolders.add(bookPaixuHolder);
        } else {
            // A recycled row carries its BookDownHolder as the view tag.
            bookPaixuHolder = (BookDownHolder) convertView.getTag();
        }
        BookListBean collect = data.get(position);
        bookPaixuHolder.setData(collect, position, null);
        return bookPaixuHolder.getContentView();
    }

    public void setData(ArrayList<BookListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Returns the checked rows, in list order, or an empty list when none match.
     */
    public ArrayList<BookListBean> getList(){
        ArrayList<BookListBean> delete=new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BookListBean bookDownBean = data.get(i);
            boolean isStart=bookDownBean.checked;
            if(isStart){
                delete.add(bookDownBean);
            }
        }
        return delete;
    }

    public void Down() {
        // Walks every holder ever created, including those whose rows are off screen, and calls
        // down on each one.
        ListIterator<BookDownHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            BookDownHolder holder= iterator.next();
            holder.down();
        }
    }
}
