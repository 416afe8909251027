package unnamed;

public final class SettingsProto extends GeneratedMessageBase {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int zzb;
    private SettingsValue zzd;
    private int zze;
    private int zzf;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessageBase.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int i2 = i - 1;
        if (i2 != 0) {
            switch (i2) {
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
