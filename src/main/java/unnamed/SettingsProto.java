/*
 * Generated-style message type with a single shared default instance, registered with
 * GeneratedMessageBase when the class loads. Its schema, new instances, builder and default are
 * served through dynamicMethod.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageBase {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int zzb;
    private SettingsValue zzd;
    private int zze;
    private int zzf;

    static {
        SettingsProto instance = new SettingsProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(SettingsProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // method is shifted down by one. Ordinal 0 answers with byte 1, ordinals 2 to 5 return
        // schema info, a new instance, a DefaultInstance wrapper or the default instance, and any
        // other value throws NullPointerException.
        int ordinal = method - 1;
        if (ordinal != 0) {
            switch (ordinal) {
                case 2:
                    return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsStrings.VERIFIER, "", SettingsTypes.VERIFIER});
                case 3:
                    return new SettingsProto();
                case 4:
                    return new DefaultInstance(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    throw null;
            }
        }
        return (byte) 1;
    }
}
