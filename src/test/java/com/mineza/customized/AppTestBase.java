package com.mineza.customized;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.tools.Util;
import com.mineza.server.Accounts;
import com.mineza.server.Server;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the Robolectric tests: every test gets a new Application, while library singletons live on in the
 * sandbox's class loader. Those that would keep the last test's state are reset here before each test, and the
 * app's server setting points at stubs/server, started once on a free port of this machine. Also the helpers the
 * areas' tests share: idling until the server's answer shows, reading what a screen shows, tapping.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Server server;
    private static String serverUrl;

    @Before
    public void resetLibrarySingletons() throws Exception {
        setStatic(Class.forName("org.xutils.x$Ext"), "app", RuntimeEnvironment.getApplication());
        setStatic(DownLoadUtils.class, "downloadManager", null);
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        if (Hawk.isBuilt()) {
            Hawk.destroy();
        }
        if (server == null) {
            server = new Server();
            serverUrl = server.start(0);
        }
        System.setProperty("mineza.server", serverUrl);
    }

    /** A user the server knows, with points, logged in on the app as the login screens store it. */
    protected static Accounts.User logIn(String account, int points) {
        Accounts.User user = server.accounts.add(account, null, "123456", account);
        user.point = points;
        UserInfo info = new UserInfo();
        info.id = 1;
        info.account = account;
        info.nickname = account;
        info.token = server.accounts.login(user).get("token");
        Util.setUserInfo(info);
        return user;
    }

    /** Idles the main looper until done holds, at most tries * 50 ms. */
    protected static void idleUntil(BooleanSupplier done, int tries) {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper while the server answers, until done holds (at most about 5 s). */
    protected static void idleUntil(BooleanSupplier done) {
        idleUntil(done, 100);
    }

    /** Lets time pass on the main looper until done holds (at most about 5 s); unlike idleUntil, delayed posts run. */
    protected static void passTimeUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleUntilShown(View root, String text) {
        idleUntil(() -> shown(root).contains(text));
    }

    protected static void idleUntilShown(Activity a, String text) {
        idleUntil(() -> shown(a).contains(text));
    }

    /** The texts of the visible TextViews under view, in order, each in brackets. */
    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append('[').append(((TextView) view).getText()).append(']');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The child of list (a row) that shows text. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains("[" + text + "]")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + shown(list));
    }

    protected static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then an idle: ButterKnife takes the next tap only after the main looper ran. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last shown dialog of type, or null (the progress dialogs of requests come and go in between). */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Storage granted, as MainActivity asks for it. */
    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** As on a device, the app's external files lie under the external storage that its FileProvider shares. */
    protected static void onDeviceStorage() {
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
