/*
 * Connects MyCollectionActivity's annotated fields to views found by id in the given source and
 * routes clicks on three views to the activity's onClick. The constructor looks up each id through
 * Finder, assigns the typed view to the target's field, and keeps the three clickable views in
 * their own fields. unbind reverses this: it nulls the target's view fields, removes the click
 * listeners through the kept references and drops the target. A second call to unbind throws,
 * because the first one clears target.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnWancheng;

  private View viewTvQuxiao;

  public MyCollectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that need both a field and a click handler are found first, then cast, so the same
    // View object can also receive a listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    viewBtnBack = view;
    // The debouncing listener calls doClick, which passes the view to the activity's onClick,
    // where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field are found and cast in one call.
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_wancheng, "field 'btnWancheng' and method 'onClick'");
    target.btnWancheng = finder.castView(view, R.id.btn_wancheng, "field 'btnWancheng'", AutoRelativeLayout.class);
    viewBtnWancheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkQuanxuan = finder.findRequiredViewAsType(source, R.id.check_quanxuan, "field 'checkQuanxuan'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutDibu = finder.findRequiredViewAsType(source, R.id.layout_dibu, "field 'layoutDibu'", AutoLinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layoutYou = finder.findRequiredViewAsType(source, R.id.layout_you, "field 'layoutYou'", AutoRelativeLayout.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    target.tvWancheng = finder.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets this.target to null at its end, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.btnWancheng = null;
    target.checkQuanxuan = null;
    target.tvQuxiao = null;
    target.layoutDibu = null;
    target.list = null;
    target.layoutYou = null;
    target.layoutWu = null;
    target.tvWancheng = null;
    target.springview = null;

    // The listeners are removed through the kept references because the target's matching fields
    // were already nulled above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnWancheng.setOnClickListener(null);
    viewBtnWancheng = null;
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;

    this.target = null;
  }
}
