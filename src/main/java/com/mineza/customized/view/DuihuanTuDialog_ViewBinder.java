/*
 * ButterKnife binder for DuihuanTuDialog: bind passes the target, finder and source to a new
 * DuihuanTuDialog_ViewBinding, which does the view lookups.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanTuDialog_ViewBinder implements ViewBinder<DuihuanTuDialog>{
	@Override public Unbinder bind(Finder finder, final DuihuanTuDialog target, Object source) {
		return new DuihuanTuDialog_ViewBinding<>(target, finder, source);
	}
}
