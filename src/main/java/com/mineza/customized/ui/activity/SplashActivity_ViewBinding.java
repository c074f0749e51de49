/*
 * Finds the splash background and skip-button views in the source and assigns them to
 * SplashActivity's fields. Clicks on the button are routed to target.onClick through a debouncing
 * listener. unbind reverses all of this once: it clears both fields, detaches the listener and
 * drops target, so a second call throws IllegalStateException.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View spJumpBtnView;

  public SplashActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if sp_bg is missing from the layout or is not an ImageView.
    target.spBg = finder.findRequiredViewAsType(source, R.id.sp_bg, "field 'spBg'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.sp_jump_btn, "field 'spJumpBtn' and method 'onClick'");
    target.spJumpBtn = finder.castView(view, R.id.sp_jump_btn, "field 'spJumpBtn'", TextView.class);
    // The raw view is kept separately so unbind can detach the listener after the target's field
    // has already been nulled.
    spJumpBtnView = view;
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
    // A null target means unbind already ran, since it is the last field cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spBg = null;
    target.spJumpBtn = null;

    spJumpBtnView.setOnClickListener(null);
    spJumpBtnView = null;

    this.target = null;
  }
}
