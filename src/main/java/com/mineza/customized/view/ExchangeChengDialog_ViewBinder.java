/*
 * ButterKnife binder for ExchangeChengDialog: bind hands the target, finder and source to a new
 * ExchangeChengDialog_ViewBinding, which does the view lookups.
 */
package com.mineza.customized.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeChengDialog_ViewBinder implements ViewBinder<ExchangeChengDialog>{
	@Override public Unbinder bind(Finder finder, final ExchangeChengDialog target, Object source) {
		return new ExchangeChengDialog_ViewBinding<>(target, finder, source);
	}
}
