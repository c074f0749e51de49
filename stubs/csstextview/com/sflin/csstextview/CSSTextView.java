// Stand-in for CSSTextView (com.sflin.csstextview): a small replacement written from the app's callers.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that can colour every occurrence of a piece of its text. */
public class CSSTextView extends TextView {
    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextArrColor(String part, int color) {
        if (part == null || part.isEmpty()) {
            return;
        }
        SpannableString text = new SpannableString(getText());
        String s = text.toString();
        for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + part.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
