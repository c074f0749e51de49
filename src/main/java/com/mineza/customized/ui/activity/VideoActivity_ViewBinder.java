/*
 * Creates a VideoActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder for those bindings.
 */
package com.mineza.customized.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
