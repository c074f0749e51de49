/*
 * Binds the eight AddressHolder view fields and routes clicks on the three clickable areas to
 * AddressHolder.onClick. It keeps each clicked view in its own field so that unbind can detach the
 * listener. Every listener is a ButterKnife DebouncingOnClickListener, which drops a further click
 * arriving before the previous one has been handled. unbind nulls the holder fields, removes the
 * three listeners and clears target, and it may run only once.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddressHolder_ViewBinding<T extends AddressHolder> implements Unbinder {
  protected T target;

  /**
   * The three view fields exist only so unbind can find the clicked views again and clear their
   * listeners.
   */
  private View view2131755707;

  private View view2131755302;

  private View view2131755710;

  public AddressHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgMoren = finder.findRequiredViewAsType(source, R.id.img_moren, "field 'imgMoren'", ImageView.class);
    target.tvMoren = finder.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    // The lookup is split into findRequiredView and castView because the same view is both stored
    // in a holder field and given a listener. The description string is what the error reports if
    // the id is missing.
    view = finder.findRequiredView(source, R.id.ismoren, "field 'ismoren' and method 'onClick'");
    target.ismoren = finder.castView(view, R.id.ismoren, "field 'ismoren'", AutoLinearLayout.class);
    view2131755707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so the anonymous listener can reach it; all three areas call
        // the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    target.layoutDelete = finder.castView(view, R.id.layout_delete, "field 'layoutDelete'", AutoRelativeLayout.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bianji, "field 'layoutBianji' and method 'onClick'");
    target.layoutBianji = finder.castView(view, R.id.layout_bianji, "field 'layoutBianji'", AutoRelativeLayout.class);
    view2131755710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgMoren = null;
    target.tvMoren = null;
    target.ismoren = null;
    target.layoutDelete = null;
    target.layoutBianji = null;

    // Clearing the listeners drops their reference to the holder, so the views no longer call
    // onClick after unbind.
    view2131755707.setOnClickListener(null);
    view2131755707 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
    view2131755710.setOnClickListener(null);
    view2131755710 = null;

    this.target = null;
  }
}
