/*
 * Serves fragments from a caller-built list to a ViewPager, with page i as element i; unlike the
 * other pager adapters it accepts any List.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the news categories' fragments in list order.
 */
public class InformationPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public InformationPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
