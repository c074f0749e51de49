/*
 * Requires a TextView with id tv_bindphone in source and stores it as target.tvBindphone. It also
 * keeps the view so that unbind can remove the debounced click listener installed here. unbind
 * nulls the field as well and refuses to run twice.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of BindPhoneOneFragment to its fields and wires their clicks to onClick.
 */
public class BindPhoneOneFragment_ViewBinding<T extends BindPhoneOneFragment> implements Unbinder {
  protected T target;

  private View viewTvBindphone;

  public BindPhoneOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_bindphone, "field 'tvBindphone' and method 'onClick'");
    target.tvBindphone = finder.castView(view, R.id.tv_bindphone, "field 'tvBindphone'", TextView.class);
    viewTvBindphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is called with no view, as tv_bindphone is the only clickable view bound here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBindphone = null;

    // Removing the listener before dropping the reference stops later taps from reaching the
    // fragment.
    viewTvBindphone.setOnClickListener(null);
    viewTvBindphone = null;

    this.target = null;
  }
}
