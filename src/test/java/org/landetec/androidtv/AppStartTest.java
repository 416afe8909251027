/*
 * Checks the app's start path: the Robolectric application is LandetecApplication, and
 * MainActivity, launched with an item id extra, resumes on the engine cached as
 * "audio_service_engine" and keeps the extra in initialDeepLink, which a later intent replaces.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsOnTheCachedEngineAndTakesTheLaunchItem() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LandetecApplication);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ITEM_ID, "m1");
        // setup() drives create, start and resume, which is why isResumed must already hold below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();

        assertTrue(activity.isResumed());
        assertSame(FlutterEngineCache.getInstance().get("audio_service_engine"), MainActivity.cachedEngine);
        assertEquals("m1", ((Map<?, ?>) activity.initialDeepLink).get("itemId"));

        // newIntent delivers to the running activity; the deep link must be rebuilt from the new
        // extras, giving both "m2" and "s1" instead of keeping "m1".
        controller.newIntent(new Intent(intent).putExtra(MainActivity.EXTRA_ITEM_ID, "m2")
                .putExtra(MainActivity.EXTRA_SERVER_ID, "s1"));
        assertEquals(Map.of("itemId", "m2", "serverId", "s1"), activity.initialDeepLink);
    }
}
