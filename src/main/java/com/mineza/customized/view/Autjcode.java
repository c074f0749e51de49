/*
 * Draws a 200×80 captcha image. createBitmap picks four random characters, stores them as the
 * current code, paints them rotated in random dark colours and crosses them with four random
 * lines. getCode returns the code of the latest image, so a caller must check input against
 * getCode before another image is drawn. getInstance hands out one shared instance, so callers
 * that use it read and replace the same code.
 */
package com.mineza.customized.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Image captcha: createBitmap draws a new random four-character code on noise; getCode returns
 * the code of the last image.
 */
public class Autjcode {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static Autjcode autjcode;
    private final Random random = new Random();
    /**
     * Empty until the first createBitmap call.
     */
    private String code = "";

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static Autjcode getInstance() {
        if (autjcode == null) {
            autjcode = new Autjcode();
        }
        return autjcode;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            canvas.save();
            // Spreads the glyphs over the width in steps of (200 − 30) / 4 = 42.5, giving x = 15,
            // 57.5, 100 and 142.5; y = 56 px (70% of the height) is the text baseline.
            float x = 15 + i * (WIDTH - 30) / 4f;
            float y = HEIGHT * 0.7f;
            // nextInt(30) − 15 rotates each glyph by −15 to +14 degrees about its baseline point,
            // and save/restore limits each rotation to one glyph.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so glyphs and lines are darker than the 240-grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
