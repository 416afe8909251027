package unnamed;

public final class TwoIntProtoMessage extends GeneratedMessageBase {
   private int bitField0;
   private int value;
   private static final TwoIntProtoMessage DEFAULT_INSTANCE;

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
                    new Object[]{"", "", IntFieldVerifiers.FIELD_TYPE_INT});
            break;
         case 3:
            var10000 = new TwoIntProtoMessage();
            break;
         case 4:
            var10000 = new DefaultInstanceBuilder(DEFAULT_INSTANCE);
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
      TwoIntProtoMessage var0 = new TwoIntProtoMessage();
      DEFAULT_INSTANCE = var0;
      GeneratedMessageBase.registerDefaultInstance(TwoIntProtoMessage.class, var0);
   }
}
