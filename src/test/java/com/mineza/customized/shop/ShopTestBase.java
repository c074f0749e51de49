package com.mineza.customized.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.R;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.MovieService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import rx.Observable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shop's tests share: storage granted as MainActivity asks, idling until the server's answer shows, reading
 * what a screen shows, a pull on a SpringView, and requests made through the app's own service to set the stage.
 */
public abstract class ShopTestBase extends AppTestBase {

    /** Storage granted, and as on a device the app's external files lie under the storage its FileProvider shares. */
    protected static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null).toPath());
    }

    /** Idles the main looper until done holds (at most about 5 s). */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Idles until the screen shows text. */
    protected static void idleUntilShown(Activity a, String text) throws InterruptedException {
        idleUntil(() -> shown(a).contains(text));
    }

    /** The texts of the visible TextViews of the activity's window. */
    protected static String shown(Activity a) {
        StringBuilder out = new StringBuilder();
        texts(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    protected static void texts(View view, StringBuilder out) {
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

    /** The last shown dialog of the type (the progress dialogs of requests come and go in between). */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap, then an idle: ButterKnife takes the next tap only after the looper ran. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The texts of each row an adapter view's adapter makes. */
    protected static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder b = new StringBuilder();
            texts(list.getAdapter().getView(i, null, list), b);
            out.add(b.toString());
        }
        return out;
    }

    /** The view of the FragmentPagerAdapter page at position in the activity's R.id.viewpager. */
    protected static View pageView(FragmentActivity a, int position) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /** The list (R.id.listview) of that page. */
    protected static ListView page(FragmentActivity a, int position) {
        return (ListView) pageView(a, position).findViewById(R.id.listview);
    }

    /** A finger drawn up over a SpringView, which asks it for the next page. */
    protected static void pullUp(View spring) {
        long t = SystemClock.uptimeMillis();
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3000, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** A call made through the app's MovieService, waited for; fails with the server's message. */
    protected static <T> T call(Function<MovieService, Observable<HttpResult<T>>> request) {
        HttpResult<T> result = request.apply(HttpApi.getInstance().movieService).toBlocking().first();
        if (result.code != 1) {
            throw new AssertionError(result.msg);
        }
        return result.data;
    }

    protected static Map<String, String> form(String... pairs) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
