/*
 * Starts the app from its launcher intent under Robolectric, with native graphics on a 360×640 dp
 * xhdpi screen, and lets four seconds of looper time pass. It then checks that the splash screen
 * started MainActivity and is finishing. Next it builds MainActivity from that intent and checks
 * that the bottom bar shows all five titles. For each tab it switches the pager, idles, prints the
 * on-screen texts and writes a PNG of the window. Past the title check, the tab loop asserts
 * nothing.
 */
package com.mineza.customized;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mineza.customized.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher intent opens SplashActivity, which goes on to MainActivity with its five tabs. Run alone
 * (README) it prints what each tab shows and writes target/screens/tab-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTestBase {

    @Test
    public void launcherOpensMainActivityWithItsFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted up front, as in grantStorage, since MainActivity asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the intent rather than named, so the test follows
        // whatever activity the manifest launches.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // idleFor runs posts delayed by up to 4 s of looper time, so the splash screen's handoff
        // has to fall within that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The started intent is only recorded, not launched, so MainActivity is built by hand from
        // it below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A condition that never holds makes idleUntil run all 20 rounds: about a second of idling
        // with 50 ms real sleeps, so server answers can arrive.
        idleUntil(() -> false, 20);
        String[] titles = {"首页", "蜀山战纪", "游戏", "礼包", "商城"};
        View bar = main.findViewById(R.id.view_BottomTabView);
        StringBuilder barTexts = new StringBuilder();
        texts(bar, barTexts);
        for (String title : titles) {
            assertTrue(barTexts.toString(), barTexts.indexOf(title) >= 0);
        }
        for (int i = 0; i < titles.length; i++) {
            // Each tab gets its own idle, so its page can load before it is read and drawn.
            main.setPager(i);
            idleUntil(() -> false, 20);
            StringBuilder screen = new StringBuilder();
            texts(main.getWindow().getDecorView(), screen);
            System.out.println("tab " + i + " " + titles[i] + ":" + screen);
            writePng(main, new File("target/screens/tab-" + i + ".png"));
        }
    }

    private static void texts(View view, StringBuilder out) {
        // getGlobalVisibleRect is false for views clipped off screen, such as pager pages not
        // showing, so only what is on screen gets collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped, unlike in shown(), which brackets every visible TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the laid-out decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/screens is created relative to the working directory on the first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
