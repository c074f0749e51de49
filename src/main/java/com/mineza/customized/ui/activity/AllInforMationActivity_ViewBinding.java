/*
 * Finds AllInforMationActivity's header, radio buttons, radio group and pager by id and stores
 * each in the matching field. Only the back button gets a listener, which calls the activity's
 * no-argument onClick. unbind clears every field it set and the back button's listener, and it may
 * run only once.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class AllInforMationActivity_ViewBinding<T extends AllInforMationActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public AllInforMationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing from the source layout or the view has
    // a different type. The layout must therefore contain all nine ids with these classes.
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // Kept so that unbind can remove the listener set on the next lines.
    btnBackView = view;
    // Debouncing ignores a tap that arrives before the previous one is handled, so a quick double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.radioAnquanBtn = finder.findRequiredViewAsType(source, R.id.radio_anquan_btn, "field 'radioAnquanBtn'", RadioButton.class);
    target.radioInformationBtn = finder.findRequiredViewAsType(source, R.id.radio_information_btn, "field 'radioInformationBtn'", RadioButton.class);
    target.radioYingshiBtn = finder.findRequiredViewAsType(source, R.id.radio_yingshi_btn, "field 'radioYingshiBtn'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_Pager, "field 'viewPager'", ViewPager.class);
    // btn_share gets no listener here; the activity sets its own in initview.
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a prior unbind, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.radioAnquanBtn = null;
    target.radioInformationBtn = null;
    target.radioYingshiBtn = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.btnShare = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
