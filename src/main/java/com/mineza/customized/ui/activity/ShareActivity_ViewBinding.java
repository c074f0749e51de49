/*
 * Handles six clickable views. For each, the constructor looks the id up in source, casts the view
 * to the field's declared layout type, and stores it both on target and in a private field. Each
 * view then gets its own debounced listener that passes the clicked view to target.onClick. unbind
 * undoes all of this in the same order and cannot be called twice.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of ShareActivity to its fields and wires their clicks to onClick.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  private View viewColse;

  private View viewKongjian;

  private View viewWeibo;

  private View viewWeixin;

  private View viewPengyouquan;

  private View viewQq;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup here is required: if the layout lacks one of these ids, the constructor throws,
    // using the description string in the message.
    view = finder.findRequiredView(source, R.id.colse, "field 'colse' and method 'onClick'");
    target.colse = finder.castView(view, R.id.colse, "field 'colse'", RelativeLayout.class);
    viewColse = view;
    // Each view gets a separate anonymous listener, but every one of them only forwards to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kongjian, "field 'kongjian' and method 'onClick'");
    target.kongjian = finder.castView(view, R.id.kongjian, "field 'kongjian'", RelativeLayout.class);
    viewKongjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo, "field 'weibo' and method 'onClick'");
    // weibo is the one view cast to LinearLayout, while the other five are RelativeLayout;
    // castView throws if the inflated view does not match.
    target.weibo = finder.castView(view, R.id.weibo, "field 'weibo'", LinearLayout.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onClick'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'", RelativeLayout.class);
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pengyouquan, "field 'pengyouquan' and method 'onClick'");
    target.pengyouquan = finder.castView(view, R.id.pengyouquan, "field 'pengyouquan'", RelativeLayout.class);
    viewPengyouquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'onClick'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'", RelativeLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, since target was set to null at the end of the previous one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.colse = null;
    target.kongjian = null;
    target.weibo = null;
    target.weixin = null;
    target.pengyouquan = null;
    target.qq = null;

    // The six kept views are held only so their listeners can be removed here; afterwards, clicks
    // on them no longer reach target.
    viewColse.setOnClickListener(null);
    viewColse = null;
    viewKongjian.setOnClickListener(null);
    viewKongjian = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewPengyouquan.setOnClickListener(null);
    viewPengyouquan = null;
    viewQq.setOnClickListener(null);
    viewQq = null;

    this.target = null;
  }
}
