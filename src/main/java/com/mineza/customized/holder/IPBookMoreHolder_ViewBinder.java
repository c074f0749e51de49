/*
 * Hands ButterKnife an IPBookMoreHolder_ViewBinding for the given holder and source; the result is
 * the Unbinder used to release the views.
 */
package com.mineza.customized.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IPBookMoreHolder_ViewBinder implements ViewBinder<IPBookMoreHolder> {
  @Override public Unbinder bind(Finder finder, IPBookMoreHolder target, Object source) {
    return new IPBookMoreHolder_ViewBinding<>(target, finder, source);
  }
}
