/*
 * Fills BindPhoneTweFragment's six view fields from the given source and sends clicks on the
 * get-code, submit and statement views to its onClick. Each clickable view is also kept here so
 * that unbind can detach its listener after clearing the fragment's fields. Each binding can be
 * unbound only once.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class BindPhoneTweFragment_ViewBinding<T extends BindPhoneTweFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, which marks this binding as cleared.
   */
  protected T target;

  private View tvHuoquView;

  private View tvTijiaoView;

  private View tvFuwushengmingView;

  public BindPhoneTweFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editYanzhengma = finder.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the view's type.
    view = finder.findRequiredView(source, R.id.tv_huoqu, "field 'tvHuoqu' and method 'onClick'");
    target.tvHuoqu = finder.castView(view, R.id.tv_huoqu, "field 'tvHuoqu'", TextView.class);
    tvHuoquView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_fuwushengming, "field 'tvFuwushengming' and method 'onClick'");
    target.tvFuwushengming = finder.castView(view, R.id.tv_fuwushengming, "field 'tvFuwushengming'", TextView.class);
    tvFuwushengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhone = null;
    target.editYanzhengma = null;
    target.tvHuoqu = null;
    target.tvTijiao = null;
    target.checkbox = null;
    target.tvFuwushengming = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listeners.
    tvHuoquView.setOnClickListener(null);
    tvHuoquView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    tvFuwushengmingView.setOnClickListener(null);
    tvFuwushengmingView = null;

    this.target = null;
  }
}
