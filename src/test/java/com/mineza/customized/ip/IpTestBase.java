package com.mineza.customized.ip;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.service.MusicPlayer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the IP tab's tests share: storage granted as MainActivity asks, a pull, following a started screen, and no
 * EventBus subscriber or audio player left over from an earlier test.
 */
public abstract class IpTestBase extends AppTestBase {

    @Before
    public void storageGranted() {
        grantStorage();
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

    /** A finger dragged up over a pull-to-load view. */
    protected static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 300, 100};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, ys[0], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, ys[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, ys[2], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, ys[2], 0));
    }

    /** Starts the activity that from just asked for, checking its class, as the user now sees it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
