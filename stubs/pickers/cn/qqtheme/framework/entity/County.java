// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.entity;

/** A county. */
public class County extends Area {
}
