// Stand-in for SpringView (com.liaoinstan.springview): a small replacement written from the app's callers.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The "load more" strip shown under the list while it is pulled up. */
public class DefaultFooter extends TextView {
    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("加载更多...");
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }
}
