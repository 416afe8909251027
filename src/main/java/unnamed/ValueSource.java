/*
 * Returns a value and its metadata through two getters.
 */
package unnamed;

public interface ValueSource {

    Object getValue();

    ValueMetadata getMetadata();
}
