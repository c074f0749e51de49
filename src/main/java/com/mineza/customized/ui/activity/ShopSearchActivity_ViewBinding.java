/*
 * Carries out the ButterKnife binding for ShopSearchActivity. The constructor looks up each
 * annotated view by id and assigns it to the activity's field. For the six clickable ids it also
 * installs a listener that forwards to the activity's onClick. References to those six views are
 * kept so that unbind can detach their listeners. unbind nulls every bound field and can run only
 * once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.flexbox.FlexboxLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopSearchActivity_ViewBinding<T extends ShopSearchActivity> implements Unbinder {
  protected T target;

  private View tvCancleView;

  private View imgReturnView;

  private View imgSearchView;

  private View etQingkongView;

  private View huanyipiView;

  private View qingkongView;

  /**
   * A missing id or a view of the wrong type throws while binding, with the quoted field text in
   * the message, instead of leaving the field null.
   */
  public ShopSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgReturn, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.imgReturn, "field 'imgReturn'", ImageView.class);
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = finder.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in a single call, and no
    // reference to them is kept here.
    target.etShuRu = finder.findRequiredViewAsType(source, R.id.etShuRu, "field 'etShuRu'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_qingkong, "field 'etQingkong' and method 'onClick'");
    target.etQingkong = finder.castView(view, R.id.et_qingkong, "field 'etQingkong'", ImageView.class);
    etQingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHuanyipi = finder.findRequiredViewAsType(source, R.id.img_huanyipi, "field 'imgHuanyipi'", ImageView.class);
    view = finder.findRequiredView(source, R.id.huanyipi, "field 'huanyipi' and method 'onClick'");
    target.huanyipi = finder.castView(view, R.id.huanyipi, "field 'huanyipi'", AutoLinearLayout.class);
    huanyipiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flHot = finder.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlexboxLayout.class);
    view = finder.findRequiredView(source, R.id.qingkong, "field 'qingkong' and method 'onClick'");
    target.qingkong = finder.castView(view, R.id.qingkong, "field 'qingkong'", AutoLinearLayout.class);
    qingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flHistory = finder.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlexboxLayout.class);
    target.linearLishi = finder.findRequiredViewAsType(source, R.id.linear_lishi, "field 'linearLishi'", AutoLinearLayout.class);
    target.layoutError = finder.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", AutoLinearLayout.class);
    target.sreachSpring = finder.findRequiredViewAsType(source, R.id.sreach_spring, "field 'sreachSpring'", SpringView.class);
    target.sreachSuccessLayout = finder.findRequiredViewAsType(source, R.id.sreach_success_layout, "field 'sreachSuccessLayout'", AutoLinearLayout.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, and the activity must not use them.
    target.tvCancle = null;
    target.imgReturn = null;
    target.imgSearch = null;
    target.etShuRu = null;
    target.etQingkong = null;
    target.imgHuanyipi = null;
    target.huanyipi = null;
    target.flHot = null;
    target.qingkong = null;
    target.flHistory = null;
    target.linearLishi = null;
    target.layoutError = null;
    target.sreachSpring = null;
    target.sreachSuccessLayout = null;
    target.listview = null;

    // Each listener holds target, so it is removed from every kept view before that view reference
    // is dropped.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    etQingkongView.setOnClickListener(null);
    etQingkongView = null;
    huanyipiView.setOnClickListener(null);
    huanyipiView = null;
    qingkongView.setOnClickListener(null);
    qingkongView = null;

    this.target = null;
  }
}
