/*
 * Feeds a ViewPager from a caller-built list of lazily loaded fragments, one page per entry, in
 * list order.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class AuthPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<LazyLoadFragment> lazyLoadFragments;

    public AuthPagerAdapter(FragmentManager fm, ArrayList<LazyLoadFragment> fragment) {
        super(fm);
        // The list is held by reference, and getCount reads its size on each call.
        lazyLoadFragments = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return lazyLoadFragments.get(position);
    }

    @Override
    public int getCount() {
        return lazyLoadFragments.size();
    }
}
