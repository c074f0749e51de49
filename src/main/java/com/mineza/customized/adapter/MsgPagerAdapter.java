/*
 * Pages through two fragments taken by position from the supplied list, which needs at least two
 * entries.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class MsgPagerAdapter extends FragmentPagerAdapter{
    private final ArrayList<LazyLoadFragment> lazyLoadFragments;
    public MsgPagerAdapter(FragmentManager fragmentManager, ArrayList<LazyLoadFragment> fragement) {
        super(fragmentManager);
        this.lazyLoadFragments=fragement;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Returns the stored instance itself, so the same fragment comes back for a given position
        // every time.
        return lazyLoadFragments.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
