/*
 * Draws a row of page dots: initData sets the dot count and the selected index, setCurrentPage
 * moves the selection, and each of them triggers a redraw. Nothing is drawn while the count is
 * zero or negative.
 */
package com.mineza.customized.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器: one dot per page across the view's width, the current page's dot filled.
 */
public class Xcircleindicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public Xcircleindicator(Context context) {
        super(context);
    }

    public Xcircleindicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    public void setCurrentPage(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        // Each dot is centred in an equal-width cell, with a radius of a quarter of the smaller of
        // the cell width and the view height: 5 pages on a 200×40 view give 40 px cells and 10 px
        // dots.
        float cell = (float) getWidth() / count;
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < count; i++) {
            // A current index outside 0 to count−1 leaves every dot gray.
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
