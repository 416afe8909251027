package org.landetec.androidtv;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import unnamed.AudioRenderer;
import unnamed.ChannelHolder;

/**
 * Creates the native video player views Dart places (view type {@link #VIEW_TYPE}). Creation parameters:
 * "channel" names the view ("main" when absent), and the item's display metadata (topTitle, topSubtitle,
 * artworkUrl) goes to the system media session. Each view answers on its own method channel,
 * {@link #CHANNEL_PREFIX} + view id.
 */
public final class PlayerViewFactory extends PlatformViewFactory {
    public static final String VIEW_TYPE = "org.landetec.androidtv/player_view";
    public static final String CHANNEL_PREFIX = "org.landetec.androidtv/player_view_";

    public final BinaryMessenger messenger;

    public PlayerViewFactory(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public final PlatformView create(Context context, int viewId, Object args) {
        Map params = args instanceof Map ? (Map) args : null;
        Object channel = params != null ? params.get("channel") : null;
        if (params != null) {
            ChannelHolder.payload = params;
        }
        // Mask bits of the view's constructor: 4 leaves the channel "main", 8 makes it a video view (not the background audio player).
        AudioRenderer view = new AudioRenderer(context, viewId, channel != null ? channel.toString() : null, channel != null ? 8 : 12);
        new MethodChannel(messenger, CHANNEL_PREFIX + viewId).setMethodCallHandler(view);
        return view;
    }
}
