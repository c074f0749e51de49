// Stand-in for Banner (com.youth.banner): a small replacement written from the app's callers.
package com.youth.banner.listener;

/** Told which banner page (from 0) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
