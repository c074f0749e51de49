/*
 * Splits a total item count into grid cells of up to 20 items each and gives each cell a range
 * label, which goes to a BookXuanJiHolder along with the activity. getCount works out the number
 * of cells and also stores how many items the last cell holds, and getView then reads that value.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.holder.BookXuanJiHolder;

public class BookXuanJiGridAdapter extends BaseAdapter {
    private final int count;
    private final BaseActivity bookDetActivity;
    /**
     * Size of the last cell, filled in by getCount, so getCount has to run before getView relies
     * on it.
     */
    private int lastPageCount;

    public BookXuanJiGridAdapter(BaseActivity bookDetActivity, String count) {
        this.bookDetActivity = bookDetActivity;
        // The count arrives as text, and a non-numeric string makes parseInt throw here.
        this.count = Integer.parseInt(count);
    }

    @Override
    public int getCount() {
        int pageCount = 0;
        if (count == 0) {
            pageCount = 0;
        } else if (count <= 20) {
            pageCount = 1;
            lastPageCount = count;
        } else {
            // Example: 45 items gives 2 full cells with 5 left over, so 3 cells and a last cell of
            // 5. 40 items gives 2 cells and a last cell of 20.
            pageCount = count / 20;
            lastPageCount = count % 20;
            if (lastPageCount != 0) {
                pageCount++;
            } else {
                lastPageCount = 20;
            }
        }
        return pageCount;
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
        BookXuanJiHolder bookxuanjiHolder = null;
        if (convertView == null) {
            bookxuanjiHolder = new BookXuanJiHolder();
        } else {
            bookxuanjiHolder = (BookXuanJiHolder) convertView.getTag();
        }
        String s1 = position * 2 + "1";
        String s2 = null;
        // The last cell ends at its offset plus lastPageCount. With 45 items, cell 2 ends at 40 +
        // 5 = 45, while cell 0 ends at 20.
        if (position == getCount() - 1) {
            s2 = position * 20 + lastPageCount + "";
        } else {
            s2 = position * 20 + 20 + "";
        }
        String s = s1 + "~" + s2;
        bookxuanjiHolder.setData(s, position, bookDetActivity);
        return bookxuanjiHolder.getContentView();
    }
}
