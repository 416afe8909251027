/*
 * Exercises small player building blocks on their own, outside a full player. TrackChoice is
 * checked as a value type. The tree-type rule in MediaTypeClassifier is pinned down. Notification
 * media styles are checked on both the session path and the compat-token path, and must carry the
 * same token. Remote volume callbacks are shown to hop onto the given handler. A browser service
 * built by its wrapper is checked to delegate to its owner.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.media.VolumeProvider;
import android.media.browse.MediaBrowser;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackChoiceIsAValue() {
        // An empty format array is enough here, because the checks only compare choices that share
        // this one group.
        TrackGroupInfo group = new TrackGroupInfo("10000", new TrackFormat[0]);
        TrackChoice choice = new TrackChoice(group, 1, true);
        assertEquals(new TrackChoice(group, 1, true), choice);
        assertEquals(new TrackChoice(group, 1, true).hashCode(), choice.hashCode());
        assertNotEquals(new TrackChoice(group, 1, false), choice);
        // The string form is labelled TrackEntry, not TrackChoice, and lists group, trackIndex and
        // supported in constructor order.
        assertEquals("TrackEntry(group=" + group + ", trackIndex=1, supported=true)", choice.toString());
    }

    @Test
    public void subtitleRenderPath() {
        // Only this case picks CUSTOM_TREE: the type is "video" and the count is 1. Changing the
        // type to "audio", or the count to 0 as on the next two lines, falls back to PLAYER_ITEM.
        assertEquals(TreeType.CUSTOM_TREE, MediaTypeClassifier.resolveTreeType(false, false, "video", 1, 0, false));
        assertEquals(TreeType.PLAYER_ITEM, MediaTypeClassifier.resolveTreeType(false, false, "audio", 1, 0, false));
        assertEquals(TreeType.PLAYER_ITEM, MediaTypeClassifier.resolveTreeType(false, false, "video", 0, 0, false));
        assertTrue(MediaTypeClassifier.subtitleMimeTypes.contains("text/vtt"));
    }

    @Test
    public void notificationStyleCarriesCompactActionsAndToken() {
        PlaybackSession session = new PlaybackSession(context, "s");
        MediaStyleBuilder sessionStyle = new MediaStyleBuilder(session);
        // These indices must come out unchanged as the notification's compact actions extra.
        sessionStyle.actionIndices = new int[]{0, 1};
        Notification.Builder builder = new Notification.Builder(context, "media");
        sessionStyle.apply(new NotificationBuilderWrapper(builder));
        Bundle extras = builder.build().extras;
        assertArrayEquals(new int[]{0, 1}, extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
        // Digs out the platform token behind the session, so the test can check that the style
        // built from the session puts that same token into the notification.
        MediaSession.Token token = ((LegacySessionImpl) session.impl.stub.legacy.impl).compat.token;
        assertEquals(token, extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class));
        // Besides the platform extras, the style adds a bundle under the media3 session key that
        // holds the app's package name.
        assertEquals(context.getPackageName(), extras.getBundle("androidx.media3.session").getString("packageName"));

        // The no-argument builder has no session, so the token is set by hand from a compat
        // wrapper. It must still produce the same platform token as the session path.
        MediaStyleBuilder compatStyle = new MediaStyleBuilder();
        compatStyle.actionIndices = new int[]{0, 1};
        compatStyle.token = MediaSessionCompat.Token.fromToken(token);
        builder = new Notification.Builder(context, "media");
        compatStyle.apply(new NotificationBuilderWrapper(builder));
        extras = builder.build().extras;
        assertArrayEquals(new int[]{0, 1}, extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
        assertEquals(token, extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class));
    }

    @Test
    public void remoteVolumeProvider() {
        List<String> calls = new ArrayList<>();
        // The arguments are absolute control, a maximum of 15, a current volume of 7, the control
        // id "route", a main-looper handler that callbacks are posted to, and the callback that
        // records them.
        VolumeProviderHolder holder = new VolumeProviderHolder(VolumeProvider.VOLUME_CONTROL_ABSOLUTE, 15, 7, "route",
                new Handler(Looper.getMainLooper()), new CallbackHandler() {
                    public void setVolumeTo(int volume) {
                        calls.add("set " + volume);
                    }

                    public void adjustVolume(int direction) {
                        calls.add("adjust " + direction);
                    }
                });
        VolumeProvider provider = holder.getVolumeProvider();
        // The holder builds the provider once and hands back the same instance on every call.
        assertSame(provider, holder.getVolumeProvider());
        assertEquals("route", provider.getVolumeControlId());
        assertEquals(15, provider.getMaxVolume());
        provider.onSetVolumeTo(9);
        provider.onAdjustVolume(-1);
        // Both callbacks are posted to the handler rather than run inline, so nothing is recorded
        // until the main looper runs. They then arrive in call order.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("set 9", "adjust -1"), calls);
    }

    @Test
    public void browserServiceIsBuiltAndCreated() {
        List<String> roots = new ArrayList<>();
        BrowserOwner owner = new BrowserOwner() {
            public MediaBrowserService.BrowserRoot onGetRoot(String pkg, int uid, Bundle hints) {
                roots.add(pkg);
                return new MediaBrowserService.BrowserRoot("root", null);
            }

            public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
            }
        };
        MediaBrowserWrapper wrapper = new MediaBrowserWrapper(owner);
        // Has to run before reading wrapper.service, which this call fills in.
        wrapper.createService();
        BrowserService service = (BrowserService) wrapper.service;
        // The service's base context is the owner itself, so the service works within the owner's
        // context.
        assertSame(owner, service.getBaseContext());
        // onGetRoot passes the client package to the owner and returns the owner's root, as the
        // recorded package list confirms.
        assertEquals("root", service.onGetRoot("client", 1, null).getRootId());
        assertEquals(List.of("client"), roots);
    }
}
