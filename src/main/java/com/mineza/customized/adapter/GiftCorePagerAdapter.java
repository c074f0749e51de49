/*
 * Pages through a caller-supplied list of LazyLoadFragment instances, returning the fragment at
 * each ViewPager index.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class GiftCorePagerAdapter extends FragmentPagerAdapter {

 private final ArrayList<LazyLoadFragment> lazyLoadFragments;

public GiftCorePagerAdapter (FragmentManager fm, ArrayList<LazyLoadFragment> fragmentses) {
  super(fm);
  this.lazyLoadFragments = fragmentses;
 }

 @Override
 public Fragment getItem(int position) {
  return lazyLoadFragments.get(position);
 }

 @Override
 public int getCount() {
  // Fixed at 2: a shorter list makes getItem(1) throw, and fragments past index 1 are ignored.
  return 2;
 }
}
