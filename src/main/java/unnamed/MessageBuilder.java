/*
 * Wraps a GeneratedMessageBase by handing it to MessageLiteBuilder.
 */
package unnamed;

public final class MessageBuilder extends MessageLiteBuilder {
    public MessageBuilder(GeneratedMessageBase message) {
        super(message);
    }
}
