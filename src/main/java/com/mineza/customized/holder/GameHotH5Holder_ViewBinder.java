/*
 * Gives ButterKnife the factory that builds the binding which fills a GameHotH5Holder's view
 * fields and click handlers from a source.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameHotH5Holder_ViewBinder implements ViewBinder<GameHotH5Holder> {
  @Override
  public Unbinder bind(Finder finder, GameHotH5Holder target, Object source) {
    return new GameHotH5Holder_ViewBinding<>(target, finder, source);
  }
}
