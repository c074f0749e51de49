/*
 * Looks up the views of the order screen into the activity's fields and attaches one debounced
 * click listener, to the back button. The constructor finds each id and checks its class, throwing
 * through the Finder when a view is missing or of the wrong type. unbind() nulls every bound
 * field, detaches that listener and clears target, so it can run only once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, kept here so its listener can be removed after target.btnBack has been nulled.
   */
  private View viewBtnBack;

  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AutoRelativeLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.list = null;
    target.layoutWu = null;
    target.springview = null;

    // Removing the listener drops its reference to target so the activity can be freed.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
