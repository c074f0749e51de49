/*
 * Supplies fragments from a caller-built list to a three-page ViewPager, where page n is list
 * entry n.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class BindMobilePagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<LazyLoadFragment> lazyLoadFragments;

    public BindMobilePagerAdapter(FragmentManager fm, ArrayList<LazyLoadFragment> fragment) {
        super(fm);
        lazyLoadFragments = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return lazyLoadFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed rather than taken from the list, so the list needs at least three
        // entries.
        return 3;
    }
}
