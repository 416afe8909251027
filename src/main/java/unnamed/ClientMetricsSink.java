/*
 * Singleton encoder that touches the "clientMetrics" field key when the class loads, and throws
 * whatever Closer2.toThrowable returns for the encoded value.
 */
package unnamed;

public final class ClientMetricsSink implements ValueEncoder {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Closer2.toThrowable(value);
    }
}
