package com.mineza.customized;

import android.support.v4.content.FileProvider;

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

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Base of the Robolectric tests: every test gets a new Application, while library singletons live on in the
 * sandbox's class loader. Those that would keep the last test's state are reset here before each test, and the
 * app's server setting points at stubs/server, started once on a free port of this machine.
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

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
