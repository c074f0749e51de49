/*
 * Looks up each view of AuthNoFragment by id in the given source and stores it in the fragment's
 * matching field. It also wires the submit button to onClick, and unbind reverses all of these
 * steps.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AuthNoFragment_ViewBinding<T extends AuthNoFragment> implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View viewTvTijiao;

  public AuthNoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editShenfenzheng = finder.findRequiredViewAsType(source, R.id.edit_shenfenzheng, "field 'editShenfenzheng'", EditText.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", AutoLinearLayout.class);
    // The view is found once and used both for the field cast and for the listener. The
    // description names both uses so a missing id is reported clearly.
    View view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    viewTvTijiao = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
    // before forwarding it to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editShenfenzheng = null;
    target.tvError = null;
    target.errorLayout = null;
    target.tvTijiao = null;

    viewTvTijiao.setOnClickListener(null);
    viewTvTijiao = null;

    this.target = null;
  }
}
