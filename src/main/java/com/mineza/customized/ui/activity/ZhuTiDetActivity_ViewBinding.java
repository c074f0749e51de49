/*
 * Connects the activity's annotated fields to views in its layout and undoes that on unbind. The
 * constructor resolves each field by id and fails if the layout lacks a required view or the view
 * has the wrong type. It also installs debounced click listeners on the back arrow and the
 * download button, which forward to the activity's onClick. It keeps those two views so unbind()
 * can remove their listeners, and unbind() nulls every bound field and may run only once.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZhuTiDetActivity_ViewBinding<T extends ZhuTiDetActivity> implements Unbinder {
  /**
   * The activity being bound; unbind() clears it and uses null as its already-unbound marker.
   */
  protected T target;

  /**
   * Held only so unbind() can remove its click listener.
   */
  private View imgBackView;

  private View tvDownView;

  public ZhuTiDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleHint = finder.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
    // Found as a plain View first because it serves both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'", AutoLinearLayout.class);
    imgBackView = view;
    // The debounced wrapper ignores clicks that arrive before the next frame after one is handled,
    // then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvBiaoqian = finder.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.layoutBiaoqian = finder.findRequiredViewAsType(source, R.id.layout_biaoqian, "field 'layoutBiaoqian'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onClick'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBanben = finder.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvKaifashang = finder.findRequiredViewAsType(source, R.id.tv_kaifashang, "field 'tvKaifashang'", TextView.class);
    target.tvXitong = finder.findRequiredViewAsType(source, R.id.tv_xitong, "field 'tvXitong'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutGass = finder.findRequiredViewAsType(source, R.id.layout_gass, "field 'layoutGass'", AutoLinearLayout.class);
    target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'mViewPagerContainer'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.titleHint = null;
    target.imgBack = null;
    target.mViewPager = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvBiaoqian = null;
    target.layoutBiaoqian = null;
    target.tvDown = null;
    target.tvBanben = null;
    target.tvKaifashang = null;
    target.tvXitong = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.layoutGass = null;
    target.mViewPagerContainer = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;

    this.target = null;
  }
}
