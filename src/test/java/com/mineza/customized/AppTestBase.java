package com.mineza.customized;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the Robolectric tests: every test gets a new Application, while library singletons live on in the
 * sandbox's class loader. Those that would keep the last test's state are reset here before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetLibrarySingletons() throws Exception {
        setStatic(Class.forName("org.xutils.x$Ext"), "app", null);
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        if (Hawk.isBuilt()) {
            Hawk.destroy();
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
