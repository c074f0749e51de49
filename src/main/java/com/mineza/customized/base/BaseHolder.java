/*
 * Base for list-item holders: the constructor builds the row view through initView and tags that
 * view with the holder, so the holder can be read back from the view with getTag. setData stores
 * the item and then asks the subclass to redraw the view for it.
 */
package com.mineza.customized.base;

import android.app.Activity;
import android.view.View;

/**
 * item的基类
 */
public abstract class BaseHolder<Data> {
    protected View contentView;
    protected Data data;

    public BaseHolder() {
        // initView is called from this superclass constructor, before subclass field initializers
        // run, and it must not return null because the next line dereferences the view.
        this.contentView = initView();
        contentView.setTag(this);
    }

    public void setData(Data data, int position, Activity activity) {
        this.data = data;
        refreshView(data, position, activity);
    }

    public Data getData() {
        return data;
    }

    public View getContentView() {
        return contentView;
    }

    protected abstract View initView();

    protected abstract void refreshView(Data data, int position, Activity activity);
}
