/*
 * Pages through three fragments taken by position from the supplied list, which must hold at least
 * three.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class MyDownPagerAdapter extends FragmentPagerAdapter{

    private final ArrayList<LazyLoadFragment> lazyLoadFragments;

    public MyDownPagerAdapter(FragmentManager fragmentManager, ArrayList<LazyLoadFragment> list) {
        super(fragmentManager);
        this.lazyLoadFragments=list;

    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Hands back the stored instance, so each position always yields the same fragment.
        return lazyLoadFragments.get(position);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
