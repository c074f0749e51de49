/*
 * Looks up each required view of EditAddressActivity in the source, casts it into the matching
 * field, and routes clicks on the back, save, city and delete views to the activity's onClick. The
 * four clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind nulls every bound field and the target, and a second call throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the next three fields serve the
   * same purpose.
   */
  private View view2131755205;

  private View view2131755307;

  private View view2131755310;

  private View view2131755303;

  /**
   * findRequiredView throws when an id is absent, so every bound id must exist in the layout the
   * activity set before binding.
   */
  public EditAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    view2131755205 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_baocun, "field 'btnBaocun' and method 'onClick'");
    target.btnBaocun = finder.castView(view, R.id.btn_baocun, "field 'btnBaocun'", AutoRelativeLayout.class);
    view2131755307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields and the checkbox get no listener, so no private copy of them is kept.
    target.edShouhuoren = finder.findRequiredViewAsType(source, R.id.ed_shouhuoren, "field 'edShouhuoren'", EditText.class);
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_chengshi, "field 'tvChengshi' and method 'onClick'");
    target.tvChengshi = finder.castView(view, R.id.tv_chengshi, "field 'tvChengshi'", TextView.class);
    view2131755310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edXiangxi = finder.findRequiredViewAsType(source, R.id.ed_xiangxi, "field 'edXiangxi'", EditText.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131755303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  /**
   * Clears the activity's view fields so they no longer hold views, then detaches the four click
   * listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btnBaocun = null;
    target.edShouhuoren = null;
    target.edPhone = null;
    target.tvChengshi = null;
    target.edXiangxi = null;
    target.checkbox = null;
    target.tvDelete = null;
    target.titleName = null;

    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;

    // Nulling target makes any later unbind call throw.
    this.target = null;
  }
}
