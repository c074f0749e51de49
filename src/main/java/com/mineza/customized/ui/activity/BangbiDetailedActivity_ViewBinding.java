/*
 * Finds each view the activity declares by id in the source, casts it to the field's type and
 * stores it on the activity, then wires the back button's click to the activity's onClick. The
 * constructor does all the binding; unbind undoes it once by nulling the activity's fields,
 * removing the click listener and dropping the target.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class BangbiDetailedActivity_ViewBinding<T extends BangbiDetailedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnBackView;

  public BangbiDetailedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired calls throw with the given description when no view has that id, instead of
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been reset,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Views without click handling are found and cast in a single step.
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.btnAll = finder.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnFafang = finder.findRequiredViewAsType(source, R.id.btn_fafang, "field 'btnFafang'", RadioButton.class);
    target.btnDuihuan = finder.findRequiredViewAsType(source, R.id.btn_duihuan, "field 'btnDuihuan'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.redLine = finder.findRequiredViewAsType(source, R.id.red_line, "field 'redLine'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.btnAll = null;
    target.btnFafang = null;
    target.btnDuihuan = null;
    target.radioGroup = null;
    target.redLine = null;
    target.viewpager = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
