package com.mineza.customized.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertNotNull;

/**
 * Helpers of the games area's job tests: the main screen on a tab, screens launched as their callers start them,
 * waiting for the server's answer, and finding the row that shows a text.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class GamesTestBase extends AppTestBase {

    static MainActivity mainOnTab(int tab) {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setPager(tab);
        idle();
        return main;
    }

    /** The main screen rebuilt (as on turning the device) while tab shows its page with pager id. */
    static MainActivity rebuiltOnPage(int tab, int pager, int page) {
        grantStorage();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().setPager(tab);
        idle();
        ((ViewPager) screen.get().findViewById(pager)).setCurrentItem(page, false);
        idle();
        screen.recreate();
        idle();
        return screen.get();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The dialog shown last, once it holds view id (a loading dialog shows while the server answers). */
    static Dialog dialog(int id) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void idle() {
        idleUntil(() -> false, 12);
    }

    /** The shown texts under view, in order, each in brackets; unlike shown(view), empty ones left out. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Clicks view id in the row of list that shows text, then waits for the server. */
    static void clickIn(ViewGroup list, String text, int id) {
        row(list, text).findViewById(id).performClick();
        idle();
    }

    /** The view of the fragment of type shown in activity (searched through the child fragments too). */
    static View page(android.support.v4.app.FragmentActivity activity, Class<? extends Fragment> type) {
        View view = page(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is not shown", view);
        return view;
    }

    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        if (manager.getFragments() == null) {
            return null;
        }
        for (Fragment f : manager.getFragments()) {
            View view = f == null ? null : type.isInstance(f) ? f.getView() : page(f.getChildFragmentManager(), type);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Calls the server directly (to set up what a test starts from) and returns its JSON answer. */
    static String api(String call) {
        try (InputStream in = new URL(server.base + "api/" + call).openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
