/*
 * Hands out the single shared CompanionSerializer instance whenever a serializer is asked for.
 */
package unnamed;

public final class SerializerCompanion {
    public final Visitor serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
