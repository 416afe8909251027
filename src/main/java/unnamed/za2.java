package unnamed;

/**
 * Marks a read-only Kotlin collection type seen from Java (Kotlin's KMappedMarker).
 */
public interface za2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
