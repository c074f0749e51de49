/*
 * Serves four pages whose fragments come from a supplied list. Before each fragment is returned,
 * it gets the same ip id in its arguments.
 */
package com.mineza.customized.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class IpPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<LazyLoadFragment> lazyLoadFragments;
    private final String ipId;

    public IpPagerAdapter(FragmentManager fm, ArrayList<LazyLoadFragment> fragements,String ip_id) {
        super(fm);
        this.lazyLoadFragments=fragements;
        this.ipId=ip_id;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // The list needs at least four fragments to match the fixed page count.
        LazyLoadFragment fragment = lazyLoadFragments.get(position);
        // Each call builds a new Bundle, so the fragment's arguments end up holding only the "id"
        // key.
        Bundle bundle=new Bundle();
        bundle.putString("id",ipId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
