// Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar): a small replacement written from the app's callers.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Draws starCount stars side by side, the first `star` of them filled (halves allowed). */
public class RatingBar extends View {
    private int starCount = 5;
    private float star;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        // The XML attributes are not read here, so the star count and looks stay at their
        // defaults, unlike the library, which takes them from the layout.
        super(context, attrs);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        invalidate();
    }

    public void setStar(float star) {
        this.star = star;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * starCount, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), starCount == 0 ? 0 : getWidth() / (float) starCount);
        float r = size / 2;
        for (int i = 0; i < starCount; i++) {
            path.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = i * size + r - (float) (rr * Math.cos(a));
                float y = r - (float) (rr * Math.sin(a)) + r * 0.1f;
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(path, paint);
            // A fraction fills that share of the star's width (3.3 fills 30% of the fourth star),
            // where the library shows a half star for any fraction.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
