// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A loading dialog: a spinner and a message, horizontal (0) or vertical (1). */
public class XLoadingDialog extends Dialog {
    private final LinearLayout layout;
    private final TextView message;

    private XLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(pad, 0, pad, 0);
        layout.addView(message);
        setContentView(layout);
    }

    public static XLoadingDialog with(Context context) {
        return new XLoadingDialog(context);
    }

    public XLoadingDialog setCanceled(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public XLoadingDialog setOrientation(int orientation) {
        layout.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return this;
    }

    public XLoadingDialog setBackgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public XLoadingDialog setMessageColor(int color) {
        message.setTextColor(color);
        return this;
    }

    public XLoadingDialog setMessage(String msg) {
        message.setText(msg);
        return this;
    }
}
