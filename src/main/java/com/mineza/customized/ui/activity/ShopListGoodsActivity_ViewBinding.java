/*
 * Connects ShopListGoodsActivity's view fields to the views found in source and routes clicks on
 * six of them to target.onClick. The constructor looks up each required view by id and casts it to
 * the field's type. Each clickable view gets a debouncing listener and is also kept in a field of
 * this class so unbind can detach it. unbind reverses this by nulling the target's fields,
 * removing the listeners and dropping the target, after which a second call throws
 * IllegalStateException.
 */
package com.mineza.customized.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopListGoodsActivity_ViewBinding<T extends ShopListGoodsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  protected T target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View view2131755438;

  private View view2131755439;

  private View view2131755440;

  private View view2131755441;

  private View view2131755444;

  private View view2131755447;

  public ShopListGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error ButterKnife raises when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'", AutoLinearLayout.class);
    view2131755438 = view;
    // The debouncing listener drops clicks that arrive before the main thread's next pass after a
    // handled click, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_geren, "field 'imgGeren' and method 'onClick'");
    target.imgGeren = finder.castView(view, R.id.img_geren, "field 'imgGeren'", ImageView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sreach, "field 'imgSreach' and method 'onClick'");
    target.imgSreach = finder.castView(view, R.id.img_sreach, "field 'imgSreach'", ImageView.class);
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no saved
    // reference.
    target.tvLeibie = finder.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    target.imgLeibie = finder.findRequiredViewAsType(source, R.id.img_leibie, "field 'imgLeibie'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_leibie, "field 'layoutLeibie' and method 'onClick'");
    target.layoutLeibie = finder.castView(view, R.id.layout_leibie, "field 'layoutLeibie'", AutoRelativeLayout.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaixu = finder.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.imgPaixu = finder.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_paixu, "field 'layoutPaixu' and method 'onClick'");
    target.layoutPaixu = finder.castView(view, R.id.layout_paixu, "field 'layoutPaixu'", AutoRelativeLayout.class);
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.imgDianshu = finder.findRequiredViewAsType(source, R.id.img_dianshu, "field 'imgDianshu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_look_shengyu, "field 'layoutLookShengyu' and method 'onClick'");
    target.layoutLookShengyu = finder.castView(view, R.id.layout_look_shengyu, "field 'layoutLookShengyu'", AutoRelativeLayout.class);
    view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid and the SpringView are bound last; initview uses both right after ButterKnife.bind.
    target.gridRecycler = finder.findRequiredViewAsType(source, R.id.grid_recycler, "field 'gridRecycler'", RecyclerView.class);
    target.giftsSpringView = finder.findRequiredViewAsType(source, R.id.gifts_springView, "field 'giftsSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the activity's references to its views.
    target.imgBack = null;
    target.imgGeren = null;
    target.imgSreach = null;
    target.tvLeibie = null;
    target.imgLeibie = null;
    target.layoutLeibie = null;
    target.tvPaixu = null;
    target.imgPaixu = null;
    target.layoutPaixu = null;
    target.tvDianshu = null;
    target.imgDianshu = null;
    target.layoutLookShengyu = null;
    target.gridRecycler = null;
    target.giftsSpringView = null;

    // Listeners are removed because each one captures target and would keep the activity reachable
    // through the views.
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755444.setOnClickListener(null);
    view2131755444 = null;
    view2131755447.setOnClickListener(null);
    view2131755447 = null;

    // Cleared last so that the guard above catches a repeated call.
    this.target = null;
  }
}
