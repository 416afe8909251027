// Stand-in for androidx.media.AudioAttributesImpl: the compat audio attributes.
package androidx.media;

public interface AudioAttributesImpl {
}
