// Stand-in for androidx.media's android.support.v4.media.session.MediaSessionCompat: only its Token,
// which wraps the platform session token.
package android.support.v4.media.session;

public class MediaSessionCompat {
    public static final class Token {
        private final Object inner;

        private Token(Object inner) {
            this.inner = inner;
        }

        /** Wraps a platform MediaSession.Token; null gives null. */
        public static Token fromToken(Object token) {
            return token == null ? null : new Token(token);
        }

        public Object getToken() {
            return inner;
        }
    }
}
