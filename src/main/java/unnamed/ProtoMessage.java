/*
 * A message type whose dynamicMethod answers requests by index: 1 gives the byte 1, 3 the message
 * info, 4 a new message, 5 a DefaultInstance wrapper, and 6 the default instance. The static block
 * creates and registers that default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private Object payload;
   private int bitField;
   private long numberValue;
   private int state = 0;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase message) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage();
         case 4:
            return new DefaultInstance(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Index 2 and any unlisted index reach this line and throw NullPointerException.
            throw null;
      }
   }

   static {
      ProtoMessage defaultInstance = new ProtoMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
   }
}
