/*
 * Fills OrderDialog's annotated view fields from the given source and sends clicks on the two
 * clickable views to the dialog's onClick. unbind clears all of this again. The two clickable
 * views are also kept here, so unbind can detach their listeners after the dialog's fields have
 * been nulled.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class OrderDialog_ViewBinding<T extends OrderDialog> implements Unbinder {
  protected T target;

  private View quxiaoView;

  private View fuzhiView;

  public OrderDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted text names the field in that error.
    target.tvZhuagntai = finder.findRequiredViewAsType(source, R.id.tv_zhuagntai, "field 'tvZhuagntai'", TextView.class);
    target.tvBianhao = finder.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvLaiyuan = finder.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    // One lookup serves both the field and the listener: the view is found once, cast for the
    // field, and then kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    quxiaoView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onClick'");
    target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZhuagntai = null;
    target.tvBianhao = null;
    target.tvLaiyuan = null;
    target.tvQuxiao = null;
    target.tvFuzhi = null;

    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;

    this.target = null;
  }
}
