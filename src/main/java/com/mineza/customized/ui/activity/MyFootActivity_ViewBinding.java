/*
 * Binds views of a MyFootActivity layout into fields of the activity and wires four clickable rows
 * to it, using Butter Knife's Finder. The constructor does all lookups at once: each required id
 * must exist and have the expected class, or the Finder throws with the quoted field description.
 * The back, clear, H5-game and phone-game rows all forward to the same target.onClick(View), so
 * the activity tells them apart by the view it receives. unbind() reverses this, and it may run
 * only once per instance.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFootActivity_ViewBinding<T extends MyFootActivity> implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Raw views kept apart from the target's fields so unbind() can still detach their click
   * listeners after those fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnClear;

  private View viewBtnH5Game;

  private View viewBtnPhoneGame;

  public MyFootActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // also needed to attach the click listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    viewBtnBack = view;
    // Each listener captures target, so the activity stays reachable from this view until unbind()
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvClear = finder.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'", AutoRelativeLayout.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgH5Game = finder.findRequiredViewAsType(source, R.id.img_h5_game, "field 'imgH5Game'", ImageView.class);
    target.tvH5Game = finder.findRequiredViewAsType(source, R.id.tv_h5_game, "field 'tvH5Game'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_H5_game, "field 'btnH5Game' and method 'onClick'");
    target.btnH5Game = finder.castView(view, R.id.btn_H5_game, "field 'btnH5Game'", AutoRelativeLayout.class);
    viewBtnH5Game = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPhoneGame = finder.findRequiredViewAsType(source, R.id.img_phone_game, "field 'imgPhoneGame'", ImageView.class);
    target.tvPhoneGame = finder.findRequiredViewAsType(source, R.id.tv_phone_game, "field 'tvPhoneGame'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_Phone_game, "field 'btnPhoneGame' and method 'onClick'");
    target.btnPhoneGame = finder.castView(view, R.id.btn_Phone_game, "field 'btnPhoneGame'", AutoRelativeLayout.class);
    viewBtnPhoneGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutGameType = finder.findRequiredViewAsType(source, R.id.layout_game_type, "field 'layoutGameType'", AutoLinearLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of failing on the null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.tvClear = null;
    target.btnClear = null;
    target.imgH5Game = null;
    target.tvH5Game = null;
    target.btnH5Game = null;
    target.imgPhoneGame = null;
    target.tvPhoneGame = null;
    target.btnPhoneGame = null;
    target.layoutGameType = null;
    target.viewpager = null;

    // Removing the listeners drops the closures over target, so the views no longer keep the
    // activity alive.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnH5Game.setOnClickListener(null);
    viewBtnH5Game = null;
    viewBtnPhoneGame.setOnClickListener(null);
    viewBtnPhoneGame = null;

    this.target = null;
  }
}
