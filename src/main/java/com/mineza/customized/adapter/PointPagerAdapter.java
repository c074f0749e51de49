/*
 * Serves three MyPointFragment pages from the supplied list and gives each fragment its position
 * as its type.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.ui.fragment.MyPointFragment;

import java.util.ArrayList;

public class PointPagerAdapter  extends FragmentPagerAdapter {

    private final ArrayList<MyPointFragment> lazyLoadFragments;

    public PointPagerAdapter(FragmentManager fm, ArrayList<MyPointFragment> list) {
        super(fm);
        lazyLoadFragments=list;

    }

    @Override
    public Fragment getItem(int position) {
        MyPointFragment lazyLoadFragment = lazyLoadFragments.get(position);
        // Set on every call, so page 0, 1 or 2 always matches the fragment's type.
        lazyLoadFragment.setType(position);

        return lazyLoadFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
