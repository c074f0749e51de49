/*
 * Sends real requests from HttpApi's movieService to the stub server through toSubscribe, with a
 * ProgressSubscriber hosted by a CartoonActivity whose lifecycleSubject is passed along. Each
 * subscriber appends what it receives to results, and each test waits for the first entry. A
 * successful answer must arrive on the main looper as a parsed bean. A failing answer must arrive
 * at _onError as the server's own message.
 */
package com.mineza.customized.http;

import android.os.Looper;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.VersionBean;
import com.mineza.customized.enity.UserEnity;
import com.mineza.customized.ui.activity.CartoonActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;

/**
 * A real call to stubs/server through HttpApi.toSubscribe: the data, or the server's failure message, reaches the
 * subscriber on the main thread.
 */
public class HttpApiTest extends AppTestBase {
    private CartoonActivity activity;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void openScreen() {
        // The activity is fully set up so it can host the progress dialog and supply its
        // lifecycleSubject to toSubscribe.
        activity = Robolectric.buildActivity(CartoonActivity.class).setup().get();
    }

    @Test
    public void serverDataReachesOnNextOnTheMainThread() throws Exception {
        HttpApi api = HttpApi.getInstance();
        api.toSubscribe(api.movieService.getVersion(), new ProgressSubscriber<VersionBean>(activity) {
            @Override
            protected void _onNext(VersionBean bean) {
                // A marker string is stored when off the main looper, so the cast below fails
                // instead of passing silently.
                results.add(Looper.myLooper() == getMainLooper() ? bean : "wrong thread");
            }

            @Override
            protected void _onError(String message) {
                results.add(message);
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
        // Delivery is asynchronous; the test does not read results until a subscriber has written
        // to it.
        idleUntil(() -> !results.isEmpty());
        VersionBean bean = (VersionBean) results.get(0);
        assertEquals("1", bean.getVersion());
        assertEquals(0, bean.getIs_force());
    }

    @Test
    public void failureCodeGivesOnErrorTheServersMessage() throws Exception {
        HttpApi api = HttpApi.getInstance();
        api.toSubscribe(api.movieService.getAccountLogin("nobody", "123456"), new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity user) {
                results.add(user);
            }

            @Override
            protected void _onError(String message) {
                results.add(message);
            }
        }, "loginaccount", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
        idleUntil(() -> !results.isEmpty());
        // An unknown account makes the server return a failure code; the text asserted here is its
        // message, handed through unchanged.
        assertEquals("账号或密码错误", results.get(0));
    }
}
