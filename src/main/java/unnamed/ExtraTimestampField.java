/*
 * Callback for zip extra fields, called with each field's tag and data size, that reads entry
 * timestamps from ZipInput into three ValueRef holders. The constructor's argument order picks the
 * variant. Variant 0 handles NTFS tag 1 with three 64-bit times, and variant 1 handles the
 * extended timestamp field, whose flag byte selects 32-bit times. It returns
 * NativeLoadResult.INSTANCE when a field is read or skipped, and null after reporting a malformed
 * field with Fatal.error.
 */
package unnamed;

public final class ExtraTimestampField extends BaseLambda implements SuspendFunction {
   public final int variant;
   public final ZipInput input;
   public final ValueRef modifiedTime;
   public final ValueRef accessTime;
   public final ValueRef createTime;

   /**
    * Putting input first selects variant 1, the extended timestamp reader; the other constructor
    * takes modifiedTime first and selects variant 0.
    */
   public ExtraTimestampField(ZipInput input, ValueRef modifiedTime, ValueRef accessTime, ValueRef createTime) {
      super(2);
      this.variant = 1;
      this.modifiedTime = modifiedTime;
      this.input = input;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   public ExtraTimestampField(ValueRef modifiedTime, ZipInput input, ValueRef accessTime, ValueRef createTime) {
      super(2);
      this.variant = 0;
      this.input = input;
      this.modifiedTime = modifiedTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   @Override
   public final Object invoke(Object tag, Object dataSize) {
      Object result;
      switch (this.variant) {
         case 0:
            int fieldTag = ((Number)tag).intValue();
            long fieldSize = ((Number)dataSize).longValue();
            result = NativeLoadResult.INSTANCE;
            // Any tag other than 1 returns INSTANCE without reading from input.
            if (fieldTag == 1) {
               result = null;
               // A non-null modifiedTime means tag 1 was already read for this entry, so a second
               // one is rejected as repeated.
               if (this.modifiedTime.value == null) {
                  // The body must be exactly three 8-byte values: 3 × 8 = 24 bytes.
                  if (fieldSize != 24L) {
                     Fatal.error("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                     result = null;
                  } else {
                     this.modifiedTime.value = this.input.readInt64();
                     this.accessTime.value = this.input.readInt64();
                     this.createTime.value = this.input.readInt64();
                     result = NativeLoadResult.INSTANCE;
                  }
               } else {
                  Fatal.error("bad zip: NTFS extra attribute tag 0x0001 repeated");
                  result = null;
               }
            }
            break;
         default:
            int extraTag = ((Number)tag).intValue();
            long extraSize = ((Number)dataSize).longValue();
            result = NativeLoadResult.INSTANCE;
            // Per the error text this tag is the extended timestamp extra; other tags are skipped
            // without reading.
            if (extraTag == 21589) {
               // There must be room for at least the flag byte.
               if (extraSize < 1L) {
                  Fatal.error("bad zip: extended timestamp extra too short");
                  result = null;
               } else {
                  // Flag bits tell which of the three timestamps follow
                  byte flags = this.input.readByte();
                  boolean hasMtime = (flags & 1) == 1;
                  boolean hasAtime = (flags & 2) == 2;
                  boolean hasCtime = (flags & 4) == 4;
                  // Example: flags 0b011 set mtime and atime, so 1 + 4 + 4 = 9 bytes are required
                  // and a size of 5 fails.
                  long requiredSize = 1L;
                  if (hasMtime) {
                     requiredSize += 4L;
                  }

                  if (hasAtime) {
                     requiredSize += 4L;
                  }

                  if (hasCtime) {
                     requiredSize += 4L;
                  }

                  if (extraSize < requiredSize) {
                     Fatal.error("bad zip: extended timestamp extra too short");
                     result = null;
                  } else {
                     // Times are read in the fixed order mtime, atime, ctime, and only for set
                     // bits; bytes beyond requiredSize are not read here.
                     if (hasMtime) {
                        this.modifiedTime.value = this.input.readInt32();
                     }

                     if (hasAtime) {
                        this.accessTime.value = this.input.readInt32();
                     }

                     if (hasCtime) {
                        this.createTime.value = this.input.readInt32();
                     }

                     result = NativeLoadResult.INSTANCE;
                  }
               }
            }
      }

      return result;
   }
}
