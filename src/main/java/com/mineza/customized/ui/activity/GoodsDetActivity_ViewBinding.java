/*
 * Looks up each required view id in the source and stores it in the matching GoodsDetActivity
 * field, cast to the field's declared type. Five clickable views get a debouncing listener that
 * forwards to target.onClick. The binding keeps the target and those five views so unbind can
 * later null every field and detach every listener. The object is meant to be built once and
 * unbound once; a second unbind throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoodsDetActivity_ViewBinding<T extends GoodsDetActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each view-prefixed field keeps one clickable view so unbind can remove its listener; there is
   * one per view that got a click listener.
   */
  private View view2131755205;

  private View view2131755811;

  private View view2131755353;

  private View view2131755355;

  private View view2131755247;

  /**
   * Each findRequired lookup fails immediately if the id is absent from the source or the view is
   * not of the requested type, so the layout must contain every id listed here.
   */
  public GoodsDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found once, then cast into the field, remembered, and
    // given a listener, so the field and the listener share one view instance.
    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHintXinyouyuyue = finder.findRequiredViewAsType(source, R.id.tv_hint_xinyouyuyue, "field 'tvHintXinyouyuyue'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoLinearLayout.class);
    view2131755205 = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target.onClick, which must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.imgBackground = finder.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", AutoRelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHintDianshu = finder.findRequiredViewAsType(source, R.id.tv_hint_dianshu, "field 'tvHintDianshu'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.tvHintJiage = finder.findRequiredViewAsType(source, R.id.tv_hint_jiage, "field 'tvHintJiage'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHintShuliang = finder.findRequiredViewAsType(source, R.id.tv_hint_shuliang, "field 'tvHintShuliang'", TextView.class);
    target.tvKucunNum = finder.findRequiredViewAsType(source, R.id.tv_kucun_num, "field 'tvKucunNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onClick'");
    target.btnReduce = finder.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageView.class);
    view2131755353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDuihuanNum = finder.findRequiredViewAsType(source, R.id.tv_duihuan_num, "field 'tvDuihuanNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutShuliang = finder.findRequiredViewAsType(source, R.id.layout_shuliang, "field 'layoutShuliang'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onClick'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    view2131755247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linerlayoutGameImg = finder.findRequiredViewAsType(source, R.id.linerlayout_game_img, "field 'linerlayoutGameImg'", LinearLayout.class);
    target.scrollviewGameImg = finder.findRequiredViewAsType(source, R.id.scrollview_game_img, "field 'scrollviewGameImg'", HorizontalScrollView.class);
    target.tvDuihuanxuzhi = finder.findRequiredViewAsType(source, R.id.tv_duihuanxuzhi, "field 'tvDuihuanxuzhi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvHintXinyouyuyue = null;
    target.btnBack = null;
    target.btnShare = null;
    target.imgIcon = null;
    target.imgBackground = null;
    target.tvName = null;
    target.tvHintDianshu = null;
    target.tvDianshu = null;
    target.tvHintJiage = null;
    target.tvPrice = null;
    target.tvHintShuliang = null;
    target.tvKucunNum = null;
    target.btnReduce = null;
    target.tvDuihuanNum = null;
    target.btnAdd = null;
    target.layoutShuliang = null;
    target.btnDuihuan = null;
    target.linerlayoutGameImg = null;
    target.scrollviewGameImg = null;
    target.tvDuihuanxuzhi = null;

    // The anonymous listeners capture target, so they are removed from each view as well as the
    // view references being dropped.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755353.setOnClickListener(null);
    view2131755353 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755247.setOnClickListener(null);
    view2131755247 = null;

    // Cleared last, after its fields have been used and nulled, so a later unbind hits the check
    // above.
    this.target = null;
  }
}
