/*
 * Pages through two fragments taken by position from the supplied list, which must contain at
 * least two.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class RegisterPagerAdapter extends FragmentPagerAdapter{

    private final ArrayList<LazyLoadFragment> lazyLoadFragments;

    public RegisterPagerAdapter(FragmentManager fragmentManager, ArrayList<LazyLoadFragment> fragment) {
        super(fragmentManager);
        this.lazyLoadFragments=fragment;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Returns the stored fragment itself, so each position maps to one fixed instance.
        return lazyLoadFragments.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
