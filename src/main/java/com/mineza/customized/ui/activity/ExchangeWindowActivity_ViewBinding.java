/*
 * Binds ExchangeWindowActivity's views. The constructor looks up each required view id in the
 * source, casts the view and assigns it to the activity's field. The back button, address row and
 * OK button also get a debouncing listener that forwards to the activity's onClick. unbind
 * reverses all of this, nulling the fields, detaching those listeners and clearing target, so it
 * can run only once per binding.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExchangeWindowActivity_ViewBinding<T extends ExchangeWindowActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * This view and the two below are kept apart from the target's fields so that unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View btnBackView;

  private View layoutAddressView;

  private View btnOKView;

  public ExchangeWindowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the source lacks the id, so the
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener ignores a repeat click that arrives too quickly and otherwise calls
    // doClick, which passes the view on; onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.hintAddress = finder.findRequiredViewAsType(source, R.id.hint_address, "field 'hintAddress'", TextView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tvNameAndphone = finder.findRequiredViewAsType(source, R.id.tv_nameAndphone, "field 'tvNameAndphone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'", AutoRelativeLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hintCommodity = finder.findRequiredViewAsType(source, R.id.hint_commodity, "field 'hintCommodity'", TextView.class);
    target.tvCommodity = finder.findRequiredViewAsType(source, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    target.hintNum = finder.findRequiredViewAsType(source, R.id.hint_num, "field 'hintNum'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.hintPoint = finder.findRequiredViewAsType(source, R.id.hint_Point, "field 'hintPoint'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_Point, "field 'tvPoint'", TextView.class);
    target.hintNotEnough = finder.findRequiredViewAsType(source, R.id.hint_notEnough, "field 'hintNotEnough'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_OK, "field 'btnOK' and method 'onClick'");
    target.btnOK = finder.castView(view, R.id.btn_OK, "field 'btnOK'", AutoRelativeLayout.class);
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and listener views below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.hintAddress = null;
    target.img1 = null;
    target.tvNameAndphone = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.hintCommodity = null;
    target.tvCommodity = null;
    target.hintNum = null;
    target.tvNum = null;
    target.hintPoint = null;
    target.tvPoint = null;
    target.hintNotEnough = null;
    target.btnOK = null;
    target.tvAdd = null;

    // Removing the listeners drops their reference to the activity held through target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    btnOKView.setOnClickListener(null);
    btnOKView = null;

    this.target = null;
  }
}
