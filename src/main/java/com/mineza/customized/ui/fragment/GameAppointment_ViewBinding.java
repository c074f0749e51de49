/*
 * Binds the GameAppointment layout to the fragment. Each required view is found by id and cast
 * into the matching field, including the SpringView the fragment uses for paging. Both game-type
 * buttons get a debounced listener that calls the fragment's onClick. unbind reverses this once:
 * it nulls the fragment fields, detaches the listeners and clears the target, so a second call
 * fails.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameAppointment_ViewBinding<T extends GameAppointment> implements Unbinder {
  protected T target;

  /**
   * Held apart from the fragment's typed field so the listener can still be removed in unbind.
   */
  private View btnH5GameView;

  private View btnPhoneGameView;

  public GameAppointment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgH5Game = finder.findRequiredViewAsType(source, R.id.img_h5_game, "field 'imgH5Game'", ImageView.class);
    target.tvH5Game = finder.findRequiredViewAsType(source, R.id.tv_h5_game, "field 'tvH5Game'", TextView.class);
    // A missing view fails here, and the error message names both the field and the onClick
    // method.
    View view = finder.findRequiredView(source, R.id.btn_H5_game, "field 'btnH5Game' and method 'onClick'");
    target.btnH5Game = finder.castView(view, R.id.btn_H5_game, "field 'btnH5Game'", AutoRelativeLayout.class);
    btnH5GameView = view;
    // Clicks on either button go to the same onClick, which switches on the view id.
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
    target.layoutGameType = finder.findRequiredViewAsType(source, R.id.layout_game_type, "field 'layoutGameType'", AutoLinearLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // springView must be bound before lazyLoad runs, since initSpringViewStyle and every network
    // callback use it.
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it stays non-null until the first unbind completes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgH5Game = null;
    target.tvH5Game = null;
    target.btnH5Game = null;
    target.imgPhoneGame = null;
    target.tvPhoneGame = null;
    target.btnPhoneGame = null;
    target.layoutGameType = null;
    target.listView = null;
    target.springView = null;
    target.errorView = null;

    btnH5GameView.setOnClickListener(null);
    btnH5GameView = null;
    btnPhoneGameView.setOnClickListener(null);
    btnPhoneGameView = null;

    this.target = null;
  }
}
