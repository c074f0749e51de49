/*
 * Pages BangbiDetFragment instances, telling each one which tab index it sits at before handing it
 * to the pager.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.ui.fragment.BangbiDetFragment;

import java.util.ArrayList;

public class BangbiPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<BangbiDetFragment> lazyLoadFragments;

    public BangbiPagerAdapter(FragmentManager fm, ArrayList<BangbiDetFragment> fragment) {
        super(fm);
        lazyLoadFragments = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        BangbiDetFragment lazyLoadFragment = lazyLoadFragments.get(position);
        // The position becomes the fragment's type, so pages 0, 1 and 2 get types 0, 1 and 2.
        lazyLoadFragment.setType(position);
        return lazyLoadFragment;
    }

    @Override
    public int getCount() {
        // Fixed at three pages, so the list needs at least three fragments or getItem fails with
        // an index error.
        return 3;
    }
}
