// Stand-in for Google Cast's seek request (com.google.android.gms.cast.MediaSeekOptions): the position in ms.
package com.google.android.gms.cast;

/**
 * Holds only the seek position, unlike the Cast SDK's class, which also keeps resume state.
 */
public final class MediaSeekOptions {
    private final long position;

    private MediaSeekOptions(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public static final class Builder {
        private long position;

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position);
        }
    }
}
