package com.mineza.customized;


import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.ui.activity.CartoonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Proves the harness: a first-commit screen runs under Robolectric with the app's resources, and BaseActivity
 * reports its lifecycle to the subject that HttpApi listens to.
 */
public class HarnessTest extends AppTestBase {

    @Test
    public void baseActivityReportsItsLifecycle() {
        ActivityController<CartoonActivity> controller = Robolectric.buildActivity(CartoonActivity.class);
        List<ActivityLifeCycleEvent> events = new ArrayList<>();
        controller.get().lifecycleSubject.subscribe(events::add);
        controller.setup();
        assertEquals("蜀山战纪", controller.get().getString(R.string.app_name));
        controller.pause().stop().destroy();
        assertTrue(events.toString(), events.indexOf(ActivityLifeCycleEvent.RESUME) < events.indexOf(ActivityLifeCycleEvent.DESTROY));
        assertEquals(ActivityLifeCycleEvent.DESTROY, events.get(events.size() - 1));
    }
}
