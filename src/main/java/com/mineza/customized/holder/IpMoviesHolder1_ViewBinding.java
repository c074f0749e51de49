/*
 * Assigns the seven annotated view fields of an IpMoviesHolder1 from a source view, and can clear
 * them once. The constructor resolves each id through the Finder. unbind sets every field to null
 * and drops the target reference.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class IpMoviesHolder1_ViewBinding<T extends IpMoviesHolder1> implements Unbinder {
  protected T target;

  public IpMoviesHolder1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws, naming the field, if the id is
    // absent or the view has another type. The source layout must therefore contain all seven ids
    // with matching view classes.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.imgHot = finder.findRequiredViewAsType(source, R.id.img_hot, "field 'imgHot'", ImageView.class);
    target.btnPlayImg = finder.findRequiredViewAsType(source, R.id.btn_play_img, "field 'btnPlayImg'", ImageView.class);
    target.tvSeeRen = finder.findRequiredViewAsType(source, R.id.tv_see_ren, "field 'tvSeeRen'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call lands here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvJieshao = null;
    target.cover = null;
    target.imgHot = null;
    target.btnPlayImg = null;
    target.tvSeeRen = null;
    target.tvTime = null;

    this.target = null;
  }
}
