package com.mineza.customized.start;

import android.app.Application;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/**
 * What the start and shell tests share: the main screen as the start opens it, and a guard that refuses System.exit
 * (the app exits on back-back and on a refused update).
 */
public abstract class StartTestBase extends AppTestBase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static MainActivity launchMain() throws InterruptedException {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> false, 10);
        return main;
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** Runs step while System.exit is refused; true when the app tried to exit. */
    @SuppressWarnings("removal")
    protected static boolean triesToExit(Step step) throws Exception {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (Exception e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof SecurityException && String.valueOf(t.getMessage()).startsWith("exit")) {
                    return true;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(old);
        }
    }
}
