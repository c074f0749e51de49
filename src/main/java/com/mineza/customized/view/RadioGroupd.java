/*
 * Makes RadioButtons anywhere in its subtree act as one radio group. After inflation it walks the
 * children recursively, records an initially checked button and gives every button the same
 * listener. That listener unchecks the previously checked button by id, records the new id and
 * reports it to the group's listener.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit in nested rows: checking one unchecks the others and
 * reports the checked id.
 */
public class RadioGroupd extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupd group, int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Stays NO_ID until a button is checked, then holds the id of the button checked last.
     */
    private int checkedId = View.NO_ID;
    /**
     * True only while the group itself unchecks the old button, so the nested callback that this
     * causes is ignored.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button becoming checked drives the group, so uncheck callbacks return here.
            if (updating || !isChecked) {
                return;
            }
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                // The old button is looked up by id in this subtree. Ids must therefore be unique
                // among the buttons, or the first view with that id is the one unchecked.
                View old = findViewById(checkedId);
                if (old instanceof RadioButton) {
                    // setChecked(false) calls this listener again synchronously; the flag makes
                    // that call return at once.
                    updating = true;
                    ((RadioButton) old).setChecked(false);
                    updating = false;
                }
            }
            // A tap on the already checked button still reports it again, because only the uncheck
            // step compares ids.
            checkedId = buttonView.getId();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(RadioGroupd.this, checkedId);
            }
        }
    };

    public RadioGroupd(Context context) {
        super(context);
    }

    public RadioGroupd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs once the XML children exist. Buttons added to the tree later get no listener.
        watch(this);
    }

    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    // If several buttons start checked, the last one met in depth-first order
                    // becomes checkedId.
                    checkedId = child.getId();
                }
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                // Non-button groups, such as nested rows, are searched recursively.
                watch((ViewGroup) child);
            }
        }
    }
}
