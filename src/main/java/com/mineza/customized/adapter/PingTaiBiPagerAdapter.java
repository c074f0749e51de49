/*
 * Serves three PingTaibiDetFragment pages from the supplied list and tells each fragment its page
 * index before returning it.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.ui.fragment.PingTaibiDetFragment;

import java.util.ArrayList;

public class PingTaiBiPagerAdapter  extends FragmentPagerAdapter {
    private final ArrayList<PingTaibiDetFragment> lazyLoadFragments;

    public PingTaiBiPagerAdapter(FragmentManager fm, ArrayList<PingTaibiDetFragment>  list) {
        super(fm);
        this.lazyLoadFragments=list;

    }

    @Override
    public Fragment getItem(int position) {
        PingTaibiDetFragment lazyLoadFragment = lazyLoadFragments.get(position);
        // The index, 0 to 2, is set on each call, so a fragment always knows which page it fills.
        lazyLoadFragment.setType(position);

        return lazyLoadFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
