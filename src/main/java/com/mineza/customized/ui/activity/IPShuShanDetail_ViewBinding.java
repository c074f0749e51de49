/*
 * Connects an IPShuShanDetail screen's views to its fields, and sends clicks on its back and
 * download views to the screen's onClick. The constructor looks up each required view in source by
 * id, casts it and stores it on the target. For the two clickable views it also keeps its own
 * reference so that unbind can remove their listeners. unbind reverses all of this and may run
 * only once, because the cleared target makes a second call throw.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.tools.Xcircleindicator;

public class IPShuShanDetail_ViewBinding<T extends IPShuShanDetail> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Reference kept only for unbind, which nulls the target's imgBack field before it detaches this
   * view's listener.
   */
  private View view2131755438;

  private View view2131755452;

  public IPShuShanDetail_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleHint = finder.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
    // The view is fetched untyped first because it is needed twice: cast for the field, and as a
    // plain View for the listener.
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'", LinearLayout.class);
    view2131755438 = view;
    // Both listeners forward to the same target.onClick, which has to tell the back and download
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'", RelativeLayout.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
    target.mXcircleindicator = finder.findRequiredViewAsType(source, R.id.Xcircleindicator, "field 'mXcircleindicator'", Xcircleindicator.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.titleHint = null;
    target.imgBack = null;
    target.btnDownload = null;
    target.mViewPager = null;
    target.mViewPagerContainer = null;
    target.mXcircleindicator = null;
    target.tvDianshu = null;

    // Listeners are removed through this class's own references, since the target's fields were
    // just set to null.
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;

    this.target = null;
  }
}
