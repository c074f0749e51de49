/*
 * Looks up each view of AdminAddressActivity by id, stores it in the matching field, and wires the
 * back and add buttons to the activity's onClick(View). The binding keeps the two clicked views so
 * unbind can detach their listeners. unbind also nulls every field it set so the views can be
 * released, and it works only once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AdminAddressActivity_ViewBinding<T extends AdminAddressActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  private View tvXinzengView;

  public AdminAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent from the source layout or the view has a
    // different type, so all six ids must exist there with these classes.
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap cannot finish twice or open two editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_xinzeng, "field 'tvXinzeng' and method 'onClick'");
    target.tvXinzeng = finder.castView(view, R.id.tv_xinzeng, "field 'tvXinzeng'", TextView.class);
    tvXinzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.tvXinzeng = null;
    target.list = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvXinzengView.setOnClickListener(null);
    tvXinzengView = null;

    this.target = null;
  }
}
