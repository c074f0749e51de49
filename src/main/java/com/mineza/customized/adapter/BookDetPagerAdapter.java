/*
 * Serves a caller-built list of fragments to a ViewPager: page i is list element i, and the page
 * count is the list's size.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the book detail's fragments (details, episodes) in list order.
 */
public class BookDetPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public BookDetPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
