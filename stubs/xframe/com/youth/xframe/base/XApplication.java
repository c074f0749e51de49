// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.base;

import android.app.Application;

/** The base Application of XFrame apps. */
public class XApplication extends Application {
}
