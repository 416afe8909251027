/*
 * Checks two pieces of player setup under Robolectric: how media session services appear in the
 * static PlayerHelper.service field as they are created and destroyed, and how the DoviRpu
 * converter reports and behaves when its native library cannot be loaded. The @After hook clears
 * the static session and service fields so one test's registrations never carry into the next.
 */
package org.landetec.nativevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import unnamed.PlayerHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerServicesTest {
    @After
    public void clearSession() {
        PlayerHelper.session = null;
        PlayerHelper.service = null;
    }

    @Test
    public void anOlderServiceGoingAwayLeavesTheNewerOneRegistered() {
        ServiceController<LandetecMediaSessionService> first = Robolectric.buildService(LandetecMediaSessionService.class).create();
        ServiceController<LandetecMediaSessionService> second = Robolectric.buildService(LandetecMediaSessionService.class).create();
        // Destroying the older service must leave the field alone, because the later create
        // already put the second service there.
        first.destroy();
        assertSame(second.get(), PlayerHelper.service);
        second.destroy();
        assertNull(PlayerHelper.service);
    }

    @Test
    public void doviConverterWithoutItsLibrary() {
        assertEquals(4, DoviRpu.loadStatus());
        assertTrue(DoviRpu.initError instanceof UnsatisfiedLinkError);
        assertEquals(4, DoviRpu.lazyStatus.getValue());
        assertNull(DoviRpu.INSTANCE.convert(0, 120, new byte[120]));
    }
}
