/*
 * Shows a list of image URLs as ViewPager pages, each page a new ImageView that Glide fills;
 * setDate swaps the list and refreshes. The ImageView itself serves as the page key, and
 * isViewFromObject and destroyItem rely on that.
 */
package com.mineza.customized.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mineza.customized.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a theme's screenshots, one ImageView per image URL.
 */
public class ZhutiPagerAdapter extends PagerAdapter {
    private List<String> list = new ArrayList<>();

    public void setDate(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same ImageView that instantiateItem returned as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // FIT_XY stretches each image to the page bounds without keeping its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext()).load(list.get(position))
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
