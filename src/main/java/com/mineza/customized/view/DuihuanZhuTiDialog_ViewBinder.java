/*
 * ButterKnife binder for DuihuanZhuTiDialog: bind passes the target, finder and source to a new
 * DuihuanZhuTiDialog_ViewBinding, which looks up the views.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanZhuTiDialog_ViewBinder implements ViewBinder<DuihuanZhuTiDialog>{
	@Override public Unbinder bind(Finder finder, final DuihuanZhuTiDialog target, Object source) {
		return new DuihuanZhuTiDialog_ViewBinding<>(target, finder, source);
	}
}
