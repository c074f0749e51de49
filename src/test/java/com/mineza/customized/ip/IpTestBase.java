package com.mineza.customized.ip;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.service.MusicPlayer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the IP tab's tests share: storage granted as MainActivity asks, idling until the server's answer shows,
 * reading and touching a screen, and no EventBus subscriber or audio player left over from an earlier test.
 */
public abstract class IpTestBase extends AppTestBase {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void dropSingletons() throws Exception {
        MusicPlayer player = (MusicPlayer) field(MusicPlayer.class, "instance").get(null);
        if (player != null && player.mediaPlayer != null) {
            player.cancel();
            player.mediaPlayer.release();
        }
        field(MusicPlayer.class, "instance").set(null, null);
        ((List<?>) field(MusicPlayer.class, "mObservers").get(null)).clear();
        field(EventBus.class, "defaultInstance").set(null, null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Idles the main looper until done holds (at most about 5 s). */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleUntilShown(View root, String text) throws InterruptedException {
        idleUntil(() -> shown(root).contains(text));
    }

    /** The texts of the visible TextViews under root, each in brackets. */
    protected static String shown(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String screen(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A finger dragged up over a pull-to-load view. */
    protected static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 300, 100};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, ys[0], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, ys[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, ys[2], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, ys[2], 0));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last shown dialog of type, or null. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Starts the activity that from just asked for, checking its class, as the user now sees it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
