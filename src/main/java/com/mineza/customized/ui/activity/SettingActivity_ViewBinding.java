/*
 * Generated ButterKnife binding for SettingActivity. The constructor finds each view by id in
 * source and assigns it to the matching field of target. For the five clickable views it installs
 * one shared debounced listener that forwards to target.onClick. It keeps those five views in its
 * own fields so that unbind can detach the listeners later. unbind clears every field and listener
 * and can run only once per binding.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  private View layoutClearView;

  private View layoutUpdataView;

  private View layoutAboutView;

  private View tvLogoutView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single DebouncingOnClickListener serves all five views. It passes on the clicked view so
    // that target.onClick can switch on its id. ButterKnife's debouncing ignores a click that
    // comes before clicks are re-enabled after the previous one.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string; castView then throws if the view is not an AutoRelativeLayout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(onClick);
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The three switches only get fields here; their change listener is attached by
    // SettingActivity.initview, not by this binding.
    target.btnWangluo = finder.findRequiredViewAsType(source, R.id.btn_wangluo, "field 'btnWangluo'", CompoundButton.class);
    target.btnDelete = finder.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", CompoundButton.class);
    target.btnAnzhuang = finder.findRequiredViewAsType(source, R.id.btn_anzhuang, "field 'btnAnzhuang'", CompoundButton.class);
    view = finder.findRequiredView(source, R.id.layout_clear, "field 'layoutClear' and method 'onClick'");
    target.layoutClear = finder.castView(view, R.id.layout_clear, "field 'layoutClear'", AutoRelativeLayout.class);
    layoutClearView = view;
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.layout_updata, "field 'layoutUpdata' and method 'onClick'");
    target.layoutUpdata = finder.castView(view, R.id.layout_updata, "field 'layoutUpdata'", AutoRelativeLayout.class);
    layoutUpdataView = view;
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onClick'");
    target.layoutAbout = finder.castView(view, R.id.layout_about, "field 'layoutAbout'", AutoRelativeLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(onClick);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.btnWangluo = null;
    target.btnDelete = null;
    target.btnAnzhuang = null;
    target.layoutClear = null;
    target.layoutUpdata = null;
    target.layoutAbout = null;
    target.tvLogout = null;

    // Each kept view has its listener removed before the reference is dropped, so clicks on it no
    // longer reach the activity after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutClearView.setOnClickListener(null);
    layoutClearView = null;
    layoutUpdataView.setOnClickListener(null);
    layoutUpdataView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    this.target = null;
  }
}
