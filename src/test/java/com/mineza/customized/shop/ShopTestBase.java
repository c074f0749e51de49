package com.mineza.customized.shop;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.R;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.MovieService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import rx.Observable;

/**
 * What the shop's tests share: storage granted as MainActivity asks, reading a screen's lists and pages, a pull on a
 * SpringView, and requests made through the app's own service to set the stage.
 */
public abstract class ShopTestBase extends AppTestBase {

    /** Storage granted, and as on a device the app's external files lie under the storage its FileProvider shares. */
    protected static void grantDeviceStorage() {
        grantStorage();
        onDeviceStorage();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The texts of each row an adapter view's adapter makes. */
    protected static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(shown(list.getAdapter().getView(i, null, list)));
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
