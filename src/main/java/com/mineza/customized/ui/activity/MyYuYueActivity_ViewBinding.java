/*
 * Finds the views of MyYuYueActivity in the given source and stores them in its fields. Clicks on
 * the back button go to onClick through a debouncing listener. Only the back button gets a
 * listener, so it is the only view also kept in a private field for unbind to clear. unbind nulls
 * every field and that listener, and throws if called a second time.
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

public class MyYuYueActivity_ViewBinding<T extends MyYuYueActivity> implements Unbinder {
  protected T target;

  private View view2131755205;

  public MyYuYueActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    view2131755205 = view;
    // The clicked view is not passed on because onClick takes no arguments and only finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AutoRelativeLayout.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.layoutWu = null;
    target.list = null;
    target.springView = null;

    // The kept view is used here because target.btnBack was already nulled above.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;

    this.target = null;
  }
}
