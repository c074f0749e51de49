// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.widget.loadingview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A frame put around an activity's content view, which it shows. */
public class XLoadingView extends FrameLayout {
    public XLoadingView(Context context) {
        super(context);
    }

    public static XLoadingView wrap(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        XLoadingView view = new XLoadingView(activity);
        View content = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (content != null) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            root.removeView(content);
            view.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            root.addView(view, lp);
        }
        return view;
    }
}
