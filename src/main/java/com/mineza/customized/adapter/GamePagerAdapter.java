/*
 * Supplies fragments from a caller-owned list to a ViewPager, one page per index.
 */
package com.mineza.customized.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mineza.customized.base.LazyLoadFragment;

import java.util.ArrayList;

public class GamePagerAdapter extends FragmentPagerAdapter {

 private final ArrayList<LazyLoadFragment> lazyLoadFragments;

 public GamePagerAdapter(FragmentManager fm, ArrayList<LazyLoadFragment> fragmentses) {
  super(fm);
  this.lazyLoadFragments = fragmentses;
 }

 @Override
 public Fragment getItem(int position) {
  return lazyLoadFragments.get(position);
 }

 @Override
 public int getCount() {
  // The page count is fixed at 4, so the list needs at least four fragments; extras are never
  // shown.
  return 4;
 }
}
