/*
 * Message class with a bit field and one int value. Its default instance is registered at class
 * load, and dynamicMethod answers numbered requests with a byte, schema info, a new instance, a
 * builder or that default.
 */
package unnamed;

public final class TwoIntProtoMessage extends GeneratedMessageBase {
   private int bitField0;
   private int value;
   private static final TwoIntProtoMessage DEFAULT_INSTANCE;

   @Override
   public final Object dynamicMethod(int what, GeneratedMessageBase arg) {
      Object result;
      // Cases are what - 1: what 1 gives byte 1, 3 the schema, 4 a new message, 5 a
      // DefaultInstanceBuilder and 6 the default. What 2 and any other value throw a
      // NullPointerException.
      switch (what - 1) {
         case 0:
            result = Byte.valueOf((byte) 1);
            break;
         case 2:
            result = new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", IntFieldVerifiers.FIELD_TYPE_INT});
            break;
         case 3:
            result = new TwoIntProtoMessage();
            break;
         case 4:
            result = new DefaultInstanceBuilder(DEFAULT_INSTANCE);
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
      TwoIntProtoMessage instance = new TwoIntProtoMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(TwoIntProtoMessage.class, instance);
   }
}
