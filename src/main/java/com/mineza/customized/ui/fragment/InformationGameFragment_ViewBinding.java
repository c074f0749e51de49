/*
 * Binds the views of an InformationGameFragment by resource id, and sends clicks on its two top
 * images to the fragment's onClick. The constructor must run after the fragment's view exists,
 * because every lookup goes through findRequiredView or findRequiredViewAsType on source. unbind
 * undoes this work and may be called only once.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InformationGameFragment_ViewBinding<T extends InformationGameFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View topImgOneView;

  private View topImgTweView;

  public InformationGameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.top_img_one, "field 'topImgOne' and method 'onClick'");
    target.topImgOne = finder.castView(view, R.id.top_img_one, "field 'topImgOne'", ImageView.class);
    topImgOneView = view;
    // DebouncingOnClickListener calls doClick, which passes the tapped view to target.onClick;
    // that method switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_img_twe, "field 'topImgTwe' and method 'onClick'");
    target.topImgTwe = finder.castView(view, R.id.top_img_twe, "field 'topImgTwe'", ImageView.class);
    topImgTweView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener, so only the target field is set.
    target.informationList = finder.findRequiredViewAsType(source, R.id.information_list, "field 'informationList'", ListView.class);
    target.inforSpringView = finder.findRequiredViewAsType(source, R.id.infor_springView, "field 'inforSpringView'", SpringView.class);
    target.scrllview = finder.findRequiredViewAsType(source, R.id.scrllview, "field 'scrllview'", ScrollView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topImgOne = null;
    target.topImgTwe = null;
    target.informationList = null;
    target.inforSpringView = null;
    target.scrllview = null;
    target.errorView = null;

    // Clearing the listeners drops the anonymous classes, which hold the final target captured in
    // the constructor.
    topImgOneView.setOnClickListener(null);
    topImgOneView = null;
    topImgTweView.setOnClickListener(null);
    topImgTweView = null;

    this.target = null;
  }
}
