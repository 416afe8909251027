/*
 * Immutable holder of an access token, a refresh token, their two lifetimes and a session id, with
 * value equality over all five fields. It is built either directly or through a constructor driven
 * by a bitmask of supplied fields, where only the access token is required and the other fields
 * fall back to defaults.
 */
package unnamed;

public final class AuthTokens {

    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String accessToken;

    public final String refreshToken;

    public final long expiresIn;

    public final long refreshExpiresIn;

    public final String sessionId;

    /**
     * Parameter order differs from field order: the two lifetimes come first, then the three
     * strings.
     */
    public AuthTokens(long expiresIn, long refreshExpiresIn, String accessToken, String refreshToken, String sessionId) {

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.refreshExpiresIn = refreshExpiresIn;
        this.sessionId = sessionId;
    }

    /**
     * In presentFields, bit 1 marks accessToken, 2 refreshToken, 4 expiresIn, 8 refreshExpiresIn
     * and 16 sessionId, and a clear bit means the matching argument is ignored. For example,
     * presentFields 3 keeps both tokens and yields expiresIn 3600, refreshExpiresIn 2592000 and an
     * empty sessionId.
     */
    public AuthTokens(
            int presentFields,
            String accessToken,
            String refreshToken,
            long expiresIn,
            long refreshExpiresIn,
            String sessionId) {

        // The access token has no default, so without bit 1 the missing-field helper gets the
        // mask, the required bits and the serializer descriptor.
        if (1 != (presentFields & 1
        )) {

            PluginExceptions.throwMissingFieldException(
                    presentFields,
                    1,
                    CompanionSerializer.INSTANCE.getDescriptor());

            throw null;
        }

        this.accessToken = accessToken;

        if ((presentFields & 2) == 0
        ) {

            this.refreshToken = "";
        } else
            this.refreshToken = refreshToken;

        if ((presentFields & 4) == 0
        ) {

            this.expiresIn = 3600L;
        } else
            this.expiresIn = expiresIn;

        if ((presentFields & 8) == 0
        ) {

            this.refreshExpiresIn = 2592000L;
        } else
            this.refreshExpiresIn = refreshExpiresIn;

        if ((presentFields & 16) == 0
        ) {

            this.sessionId = "";
        } else
            this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof AuthTokens)) {
            return false;
        }

        AuthTokens that = (AuthTokens) other;

        if (!(IntrinsicsHelper.areEqual(accessToken, that.accessToken))) {
            return false;
        }

        if (!(IntrinsicsHelper.areEqual(refreshToken, that.refreshToken))) {
            return false;
        }

        if (expiresIn != that.expiresIn) {
            return false;
        }

        if (refreshExpiresIn != that.refreshExpiresIn) {
            return false;
        }

        return IntrinsicsHelper.areEqual(sessionId, that.sessionId);
    }

    @Override
    public int hashCode() {

        // Calls hashCode directly on the three strings, so they must be non-null here, and it
        // folds the fields in with multiplier 31 in the same order that equals compares them.
        int result = accessToken.hashCode();

        result = 31 * result + refreshToken.hashCode();

        result = 31 * result + Long.hashCode(expiresIn);

        result = 31 * result + Long.hashCode(refreshExpiresIn);

        result = 31 * result + sessionId.hashCode();

        return result;
    }

    @Override
    public String toString() {

        return "Tokens(accessToken="
                + accessToken
                + ", refreshToken="
                + refreshToken
                + ", expiresIn="
                + expiresIn
                + ", refreshExpiresIn="
                + refreshExpiresIn
                + ", sessionId="
                + sessionId
                + ")";
    }
}
