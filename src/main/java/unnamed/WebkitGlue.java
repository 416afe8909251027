package unnamed;

/** The WebView provider's support-library glue (androidx.webkit WebViewGlueCommunicator); the provider sets it. */
public final class WebkitGlue {
    /** Holds the provider's WebkitToCompatConverterBoundaryInterface. */
    public static BoundaryHolder converter;
}
