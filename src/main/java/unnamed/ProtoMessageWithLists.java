package unnamed;

public final class ProtoMessageWithLists extends GeneratedMessageBase {
   private int bitField0;
   private long timestamp;
   private ProtoList entries;
   private int version;
   private ProtoMap properties;
   private int flags;
   private int status;
   private static final ProtoMessageWithLists DEFAULT_INSTANCE;

   public ProtoMessageWithLists() {
      this.entries = ProtoLists.EMPTY_LIST;
      this.properties = ProtoMaps.EMPTY_MAP;
   }

   @Override
   public final Object dynamicMethod(int what, GeneratedMessageBase obj) {
      Object var10000;
      switch (what - 1) {
         case 0:
            var10000 = Byte.valueOf((byte) 1);
            break;
         case 2:
            var10000 = new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "", "", IntFieldVerifiers.FIELD_TYPE_SECONDARY_INT, "",
                            EnumFieldVerifiers.FIELD_TYPE_ENUM, "", ListFieldVerifiers.FIELD_TYPE_LIST, "",
                            EnumFieldVerifiers.FIELD_TYPE_VERIFIED_ENUM, "", ProtoEntry.class, ""
                    });
            break;
         case 3:
            var10000 = new ProtoMessageWithLists();
            break;
         case 4:
            var10000 = new ProtoBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            var10000 = DEFAULT_INSTANCE;
            break;
         default:
            throw null;
      }

      return var10000;
   }


   static {
      ProtoMessageWithLists var0 = new ProtoMessageWithLists();
      DEFAULT_INSTANCE = var0;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessageWithLists.class, var0);
   }
}
