// Stand-in for the Flutter embedding (io.flutter.plugin.common.BinaryMessenger): messages are handed
// over in-process as Java objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message from Android to the Dart side of the channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets the Android handler for messages that Dart sends on the channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /** Receives a reply envelope: [value] on success, [code, message, details] on error, null when not implemented. */
    interface BinaryReply {
        void reply(Object reply);
    }
}
