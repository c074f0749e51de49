/*
 * Tracks two flags: isInit records that a view exists, and isLoad records that stopLoad is owed.
 * Every visibility event goes through isCanLoadData, and onDestroyView clears both flags so the
 * next view starts over.
 */
package com.mineza.customized.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.widget.HeaderScrollHelper;

/**
 * 懒加载 Fragment: inflates setContentView(), hands the root to InitView, and calls lazyLoad()
 * once the view exists and the page is visible (ViewPager hint or FragmentTransaction show),
 * stopLoad() when a loaded page becomes invisible.
 */
public abstract class LazyLoadFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {
    private boolean isInit = false;
    private boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = setContentView();
        // A layout id of 0 yields an empty placeholder View instead of inflating a layout.
        View view = layout == 0 ? new View(getActivity()) : inflater.inflate(layout, container, false);
        // Set before InitView and the load check, so a page that is already visible loads as soon
        // as its view exists.
        isInit = true;
        InitView(view);
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May run before onCreateView; the isInit guard then leaves loading to onCreateView.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
            // isLoad only marks that stopLoad is owed; it does not stop lazyLoad from running
            // again on a later visible check.
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
            isLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected abstract int setContentView();

    protected abstract void InitView(View view);

    protected abstract void lazyLoad();

    /**
     * 页面不可见时调用，子类按需重写
     */
    protected void stopLoad() {
    }
}
