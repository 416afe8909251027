package unnamed;

/**
 * The generated serializer of AuthTokens (serial name "Tokens"). Its elements are the constructor's
 * fields in the order of the decode constructor's seen mask: accessToken is bit 1 and the only
 * required one.
 */
public final class CompanionSerializer implements ParentNode {
    public static final CompanionSerializer INSTANCE = new CompanionSerializer();

    private static final JsonOptions DESCRIPTOR = new JsonOptions("Tokens",
            "accessToken", "refreshToken", "expiresIn", "refreshExpiresIn", "sessionId");

    @Override
    public JsonOptions getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Visitor[] getChildren() {
        return new Visitor[] {PrimitiveSerializer.STRING, PrimitiveSerializer.STRING,
                PrimitiveSerializer.LONG, PrimitiveSerializer.LONG, PrimitiveSerializer.STRING};
    }
}
