/*
 * A generated-style message whose behaviour is dispatched through dynamicMethod by an integer
 * code. The static block registers the shared default instance under this class, so lookups by
 * class find it.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    // Field names are resolved reflectively from the message info, so they must stay as declared.
    private int zzb;
    private boolean zze;
    private boolean zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private boolean zzj;
    /**
     * Starts as the shared empty list rather than null.
     */
    private ProtoList<Object> zzd = ProtoLists.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int methodPointer, GeneratedMessageBase arg) {
        // Codes are shifted down by one before matching. Unhandled codes, including 2, reach throw
        // null, which raises a NullPointerException.
        int method = methodPointer - 1;
        if (method == 0) {
            return Byte.valueOf((byte) 1);
        } else if (method == 2) {
            Object[] objects = {"", "", ProtoSettingsEntry.class, "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (method == 3) {
            return new ProtoSettings();
        } else if (method == 4) {
            // Builders start from the shared default instance.
            return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
        } else if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }
}
