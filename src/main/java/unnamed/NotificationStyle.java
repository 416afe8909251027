package unnamed;

/** A notification's look (NotificationCompat.Style): applied to the builder when it builds. */
public abstract class NotificationStyle {
    public abstract void apply(NotificationBuilderWrapper builderWrapper);
}
