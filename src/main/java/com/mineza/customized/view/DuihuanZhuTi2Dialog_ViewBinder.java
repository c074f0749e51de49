/*
 * ButterKnife binder for DuihuanZhuTi2Dialog: bind hands the target, finder and source to a new
 * DuihuanZhuTi2Dialog_ViewBinding for the view lookups.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanZhuTi2Dialog_ViewBinder implements ViewBinder<DuihuanZhuTi2Dialog>{
	@Override public Unbinder bind(Finder finder, final DuihuanZhuTi2Dialog target, Object source) {
		return new DuihuanZhuTi2Dialog_ViewBinding<>(target, finder, source);
	}
}
