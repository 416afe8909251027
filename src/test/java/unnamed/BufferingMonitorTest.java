/*
 * Exercises the roles BufferingMonitor takes depending on the constructor called: keyset handle
 * source, command-set builder, audio attributes builder, one-cue subtitle, connection reporter,
 * WebView renderer client, cascading-menu hover handler, presenter callback, draw-area transform,
 * and delegate holders chosen by an int alone. Each test builds the plain model objects it needs
 * and checks the visible effect on them, with Robolectric supplying the context, the main looper
 * and WebView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import androidx.media.AudioAttributesImplApi21;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BufferingMonitorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keysetHandleNeedsANameAndAKey() throws Exception {
        KeysetManagerConfig config = new KeysetManagerConfig();
        config.context = context;
        config.manager = new KeysetManagerModel();
        // The name is checked when the object is built, but keys are read only when a handle is
        // requested, so the key added to the manager's builder afterwards still shows up in the
        // handle.
        assertEquals("keysetName cannot be null", assertThrows(NullPointerException.class, () -> new BufferingMonitor(config)).getMessage());
        config.keysetName = "prefs_keyset";
        BufferingMonitor keysets = new BufferingMonitor(config);
        assertEquals("empty keyset", assertThrows(GeneralSecurityException.class, keysets::getKeysetHandle).getMessage());
        config.manager.builder.keys.add("key 1");
        assertEquals(Collections.singletonList("key 1"), keysets.getKeysetHandle().keyset.keys);
    }

    @Test
    public void commandSetTakesTheEnabledFlagsAndIsBuiltOnce() {
        BufferingMonitor builder = new BufferingMonitor(7);
        builder.addIf(1, true);
        builder.addIf(2, true);
        builder.addIf(3, false);
        // Only flags added with true reach the snapshot, and once createSnapshot has run the
        // builder refuses any further change, removals included.
        CommandSet commands = builder.createSnapshot();
        assertEquals("{1=true, 2=true}", commands.flags.toString());
        assertThrows(IllegalStateException.class, () -> builder.removeIf(1, true));
    }

    @Test
    public void assistantUsageBecomesAssistanceSonification() {
        AudioAttributesImplApi21 attributes = (AudioAttributesImplApi21) new BufferingMonitor(18).setUsage(16).buildAudioAttributes();
        assertEquals(12, attributes.mAudioAttributes.getUsage());
    }

    /**
     * Wraps a package name and uid in controller info; the middle identity value is 1 in every
     * call.
     */
    private static SessionControllerInfo controller(String packageName, int uid) {
        return new SessionControllerInfo(new ControllerIdentity(packageName, 1, uid));
    }

    @Test
    public void systemControllersAreTrustedUnknownPackagesNot() {
        BufferingMonitor manager = BufferingMonitor.getApplicationInstance(context);
        // Together these cases show that neither the app's own package with another uid nor uid
        // 1000 with an unknown package is trusted.
        assertTrue(manager.isTrustedController(controller(context.getPackageName(), 1000)));
        assertFalse(manager.isTrustedController(controller(context.getPackageName(), 4321)));
        assertFalse(manager.isTrustedController(controller("no.such.app", 1000)));
        // Before API 28 a controller may name any package: it only counts when it is the caller's.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field seen by all code in the run, so it is overwritten by
        // reflection and put back in finally even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertFalse(manager.isTrustedController(controller(context.getPackageName(), 4321)));
            assertTrue(manager.isTrustedController(controller(context.getPackageName(), android.os.Process.myUid())));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void oneCueSubtitleHasOneEventAtZero() {
        List<String> cues = Collections.singletonList("cue");
        // The subtitle hands back the very list instance for time 5 and nothing for a negative
        // time, and it rejects event index 1 because it holds a single event.
        TimeIndex subtitle = new BufferingMonitor(3, cues);
        assertSame(cues, subtitle.getCues(5));
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> subtitle.timeUsAt(1));
    }

    @Test
    public void connectionReportRequestsTheServiceOrTellsTheFailedListener() {
        DrmSession2[] failed = new DrmSession2[1];
        Set<Object> scopes = Collections.singleton("profile");
        // Both reporters share this one client, whose listener stores the failed result and whose
        // requestedScopes starts out null.
        ServiceHolder client = new ServiceHolder(scopes, new TaggedHolder(0, (ConnectionFailedListener) result -> failed[0] = result));
        // A nonzero error code goes to the failed listener and leaves the scopes unrequested; code
        // 0 makes the client request exactly its own scope set instance.
        new BufferingMonitor(client).bindRemoteService(new DrmSession2(7));
        assertEquals(7, failed[0].errorCode);
        assertNull(client.requestedScopes);
        new BufferingMonitor(client).bindRemoteService(new DrmSession2(0));
        assertSame(scopes, client.requestedScopes);
    }

    @Test
    public void rendererClientGetsTheRenderProcessOfTheBoundaryObject() {
        RenderProcessImpl[] told = new RenderProcessImpl[1];
        BufferingMonitor client = new BufferingMonitor(0, new RenderProcessClient() {
            @Override
            public void onRenderProcessUnresponsive(WebView view, RenderProcessImpl renderer) {
                told[0] = renderer;
            }

            @Override
            public void onRenderProcessResponsive(WebView view, RenderProcessImpl renderer) {
            }
        });
        assertEquals("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE", client.getSupportedFeatures()[0]);
        // The invocation handler calls its first argument as a Callable, and the renderer that
        // reaches the RenderProcessClient carries a non-null boundary.
        client.onRendererUnresponsive(new WebView(context), (proxy, method, args) -> ((Callable<?>) args[0]).call());
        assertTrue(told[0].boundary != null);
    }

    @Test
    public void hoveredItemOpensItsSubmenuAfter200Ms() {
        MenuModel menu = new MenuModel();
        MenuModel deeper = new MenuModel();
        deeper.open = true;
        MenuItemModel item = new MenuItemModel();
        SubMenuModel subMenu = new SubMenuModel(menu, item);
        CascadingPopup popup = new CascadingPopup();
        // The hovered item's menu is listed first and an already open deeper menu after it, so
        // when the 200 ms delay runs out the deeper menu is closed and the item's submenu opened;
        // at 199 ms nothing has changed yet.
        popup.showingMenus.add(new CascadingMenuInfo(menu));
        popup.showingMenus.add(new CascadingMenuInfo(deeper));
        BufferingMonitor hover = new BufferingMonitor(0, popup);
        hover.onItemChanged(menu, item);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(deeper.open);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(deeper.open);
        assertTrue(subMenu.open);
        // Leaving the item before the delay cancels the task.
        subMenu.open = false;
        hover.onItemChanged(menu, item);
        hover.onItemClick(menu, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(subMenu.open);
    }

    @Test
    public void presenterAsksItsCallbackForSubmenusButNotForItsOwnMenu() {
        MenuModel menu = new MenuModel();
        ActionPresenter presenter = new ActionPresenter(menu);
        // The callback defers to the presenter's own callback, which is unset at first, and it
        // refuses the presenter's root menu even though that callback says yes.
        BufferingMonitor callback = new BufferingMonitor(0, presenter);
        SubMenuModel subMenu = new SubMenuModel(menu, new MenuItemModel());
        assertFalse(callback.isMenuAllowed(subMenu)); // no callback yet
        presenter.callback = new MenuPresenterCallback() {
            public void onMenuClosed(MenuModel closed, boolean all) { }

            public boolean isMenuAllowed(MenuModel asked) {
                return true;
            }
        };
        assertTrue(callback.isMenuAllowed(subMenu));
        assertFalse(callback.isMenuAllowed(menu));
        menu.open = true;
        // Closing a submenu with the all flag set also closes the root menu it belongs to.
        callback.onMenuClosed(subMenu, true);
        assertFalse(menu.open);
    }

    /** A 100 x 100 draw area that keeps its origin. */
    private static final class DrawArea implements DataSourceFactory, DrawTransform {
        /**
         * Packs width and height as raw float bits, width in the high 32 bits and height in the
         * low 32, the same layout the inset test unpacks.
         */
        long size = (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(100f);
        float left;

        public DrawTransform getTransform() {
            return this;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void translate(float left, float top) {
            this.left += left;
        }

        public void scale(float scaleX, float scaleY) {
        }
    }

    @Test
    public void insetShrinksTheDrawAreaAndMovesTheOrigin() {
        DrawArea area = new DrawArea();
        BufferingMonitor transform = new BufferingMonitor(0, area);
        // Ten units off every side leave 100 - 10 - 10 = 80 on each axis and shift the origin
        // right by 10.
        transform.inset(10f, 10f, 10f, 10f);
        assertEquals(80f, Float.intBitsToFloat((int) (area.size >> 32)), 0f);
        assertEquals(80f, Float.intBitsToFloat((int) area.size), 0f);
        assertEquals(10f, area.left, 0f);
        // The area is now 80 wide, so taking 50 from each side gives 80 - 100 = -20 and is
        // refused.
        assertEquals("Width and height must be greater than or equal to zero",
                assertThrows(IllegalArgumentException.class, () -> transform.inset(50f, 0f, 50f, 0f)).getMessage());
    }

    @Test
    public void otherRoles() {
        assertEquals("Bradford", BufferingMonitor.BRADFORD_INSTANCE.toString());
        assertFalse(((NodeProviderApi26) new BufferingMonitor(10).delegate).performAction(1, 16, null));
        assertSame(BufferingMonitor.FALLBACK_FACTORY, ((DatastoreCompositeFactory) new BufferingMonitor(5).delegate).factories[1]);
        assertEquals(16, ((TaggedHolder) new BufferingMonitor(9).delegate).tag);
        HostedFragment fragment = new HostedFragment();
        // The fragment function reads its result from the fragment's host at call time, so it
        // throws without mHost and, once mHost is set, returns what the host's supplier gives.
        assertThrows(IllegalStateException.class, () -> new BufferingMonitor(0, fragment).apply(null));
        fragment.mHost = new FragmentHost(() -> "activity registry");
        assertEquals("activity registry", new BufferingMonitor(0, fragment).apply(null));
    }
}
