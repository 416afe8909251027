/*
 * Defines a generated-style message class whose default instance is registered at class load.
 * dynamicMethod answers numbered requests with a byte, schema info, a new instance, a builder or
 * that default.
 */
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

   /**
    * The collection fields start as the shared empty list and map, never null.
    */
   public ProtoMessageWithLists() {
      this.entries = ProtoLists.EMPTY_LIST;
      this.properties = ProtoMaps.EMPTY_MAP;
   }

   @Override
   public final Object dynamicMethod(int what, GeneratedMessageBase arg) {
      Object result;
      // Cases are what - 1: what 1 returns byte 1, what 3 the schema info, 4 a new message, 5 a
      // ProtoBuilder and 6 the default. What 2 and any other value throw a NullPointerException
      // through throw null.
      switch (what - 1) {
         case 0:
            result = Byte.valueOf((byte) 1);
            break;
         case 2:
            result = new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "", "", IntFieldVerifiers.FIELD_TYPE_SECONDARY_INT, "",
                            EnumFieldVerifiers.FIELD_TYPE_ENUM, "", ListFieldVerifiers.FIELD_TYPE_LIST, "",
                            EnumFieldVerifiers.FIELD_TYPE_VERIFIED_ENUM, "", ProtoEntry.class, ""
                    });
            break;
         case 3:
            result = new ProtoMessageWithLists();
            break;
         case 4:
            result = new ProtoBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            throw null;
      }

      return result;
   }


   static {
      // Registering here makes the default instance available as soon as the class is initialized.
      ProtoMessageWithLists instance = new ProtoMessageWithLists();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessageWithLists.class, instance);
   }
}
