// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/** A bottom dialog with 取消 / title / 确定 above a row of wheels (NumberPickers). */
public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog dialog;
    private final TextView title;
    private boolean cycleDisable;
    private boolean useWeight;
    private int textSize;
    private int topPadding;
    private int shadowColor = Color.TRANSPARENT;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    /** The divider lines are not drawn here, so the ratio has no effect. */
    public void setDividerRatio(float ratio) {
    }

    public void setShadowColor(int color, int alpha) {
        shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button("取消", false));
        bar.addView(title, new LinearLayout.LayoutParams(0, -1, 1));
        bar.addView(button("确定", true));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, topPadding, 0, 0);
        wheels.setBackgroundColor(shadowColor);
        makeWheels(wheels);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView button(String text, final boolean submit) {
        TextView button = new TextView(activity);
        button.setText(text);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (submit) {
                    onSubmit();
                }
            }
        });
        return button;
    }

    /** Adds a new wheel to the row. */
    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no setTextSize, so the size given to setTextSize is
        // ignored there, unlike the library, whose own wheels always use it.
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        }
        row.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, -2, 1) : new LinearLayout.LayoutParams(-2, -2));
        return wheel;
    }

    /** Gives a wheel new choices and selects one of them. */
    protected void fill(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected abstract void makeWheels(LinearLayout row);

    protected abstract void onSubmit();
}
