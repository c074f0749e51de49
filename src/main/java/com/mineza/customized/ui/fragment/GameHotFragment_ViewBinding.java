/*
 * Connects GameHotFragment's annotated fields and click handler to views: the constructor finds
 * each required view by id, checks its type and assigns it to the target, and the two mode buttons
 * get debounced listeners that call target.onClick. unbind reverses this once, nulling the fields
 * and removing the listeners.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameHotFragment_ViewBinding<T extends GameHotFragment> implements Unbinder {
  protected T target;

  /**
   * Button views are kept apart from the target's fields so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View btnH5GameView;

  private View btnPhoneGameView;

  public GameHotFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgH5Game = finder.findRequiredViewAsType(source, R.id.img_h5_game, "field 'imgH5Game'", ImageView.class);
    target.tvH5Game = finder.findRequiredViewAsType(source, R.id.tv_h5_game, "field 'tvH5Game'", TextView.class);
    // The untyped view is looked up first because it is also needed for the listener; castView
    // then checks that it is an AutoRelativeLayout.
    view = finder.findRequiredView(source, R.id.btn_H5_game, "field 'btnH5Game' and method 'onClick'");
    target.btnH5Game = finder.castView(view, R.id.btn_H5_game, "field 'btnH5Game'", AutoRelativeLayout.class);
    btnH5GameView = view;
    // Both buttons forward to the same onClick, which tells them apart by view id; the debouncing
    // listener delivers clicks through doClick.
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
    btnPhoneGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup is required, so the layout must contain each of these ids with a matching view
    // type or binding throws.
    target.layoutGameType = finder.findRequiredViewAsType(source, R.id.layout_game_type, "field 'layoutGameType'", AutoLinearLayout.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgH5Game = null;
    target.tvH5Game = null;
    target.btnH5Game = null;
    target.imgPhoneGame = null;
    target.tvPhoneGame = null;
    target.btnPhoneGame = null;
    target.layoutGameType = null;
    target.springView = null;
    target.gridView = null;
    target.errorView = null;

    // Removing the listeners stops the button views from holding the anonymous listeners, which
    // reference target.
    this.btnH5GameView.setOnClickListener(null);
    this.btnH5GameView = null;
    this.btnPhoneGameView.setOnClickListener(null);
    this.btnPhoneGameView = null;

    this.target = null;
  }
}
