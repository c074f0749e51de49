/*
 * Wires the views of a GameAllFragment layout into the fragment's fields and routes clicks on the
 * two game-type buttons to its onClick, then undoes all of it on unbind. The constructor looks up
 * every view by id through the ButterKnife Finder. It also keeps the two clickable views in its
 * own fields so that unbind can detach their listeners after the fragment fields are nulled.
 * unbind may be called only once per binding.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameAllFragment_ViewBinding<T extends GameAllFragment> implements Unbinder {
  protected T target;

  /**
   * Raw view for the H5 button, kept only so unbind can clear its click listener.
   */
  private View btnH5GameView;

  private View btnPhoneGameView;

  public GameAllFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgH5Game = finder.findRequiredViewAsType(source, R.id.img_h5_game, "field 'imgH5Game'", ImageView.class);
    target.tvH5Game = finder.findRequiredViewAsType(source, R.id.tv_h5_game, "field 'tvH5Game'", TextView.class);
    // The view is fetched once without a type so the same instance serves both the typed field and
    // the listener; a missing id makes this required lookup fail, and the description text appears
    // in the error.
    View view = finder.findRequiredView(source, R.id.btn_H5_game, "field 'btnH5Game' and method 'onClick'");
    target.btnH5Game = finder.castView(view, R.id.btn_H5_game, "field 'btnH5Game'", AutoRelativeLayout.class);
    btnH5GameView = view;
    // The debounced listener forwards the click to the fragment, which tells the two buttons apart
    // by view id.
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
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgH5Game = null;
    target.tvH5Game = null;
    target.btnH5Game = null;
    target.imgPhoneGame = null;
    target.tvPhoneGame = null;
    target.btnPhoneGame = null;
    target.layoutGameType = null;
    target.listView = null;
    target.errorView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    btnH5GameView.setOnClickListener(null);
    btnH5GameView = null;
    btnPhoneGameView.setOnClickListener(null);
    btnPhoneGameView = null;

    this.target = null;
  }
}
