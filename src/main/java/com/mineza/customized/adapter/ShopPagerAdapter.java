/*
 * Serves a list of LazyLoadFragment pages to a ViewPager, with page i as element i.
 * FragmentPagerAdapter calls setUserVisibleHint on the page it makes current, and that call is
 * what lets each LazyLoadFragment start loading.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

/**
 * Pages the shop's fragments (goods, themes) in list order.
 */
public class ShopPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<LazyLoadFragment> fragments;

    public ShopPagerAdapter(FragmentManager fm, ArrayList<LazyLoadFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
