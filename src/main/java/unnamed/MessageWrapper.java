/*
 * A builder that passes the given message to its superclass and adds nothing.
 */
package unnamed;

public final class MessageWrapper extends MessageLiteBuilder {
    public MessageWrapper(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
