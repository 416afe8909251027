/*
 * Views a window of a shared byte array as a byte sequence. Every index is shifted by offset, and
 * only length bytes are visible.
 */
package unnamed;

public final class ByteStringSlice extends ByteSequence {
   public final int offset;
   public final int length;

   /**
    * Rejects a window that does not fit inside bytes, checking the range from offset to offset +
    * length against the array length.
    */
   public ByteStringSlice(int offset, int length, byte[] bytes) {
      super(bytes);
      Bounds.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final byte internalByteAt(int index) {
      return this.bytes[this.offset + index];
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final void copyBytesTo(int count, byte[] target) {
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final byte byteAt(int index) {
      // Negative when index < 0 or index >= length.
      if ((length - (index + 1) | index) < 0) {
         // For length 4, index 4 gives 4 - 5 = -1 and arrives here with index >= 0, giving the
         // "Index > length" message. Index -1 makes the OR negative and takes this branch.
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(StringConcat.concat(index, "Index < 0: "));
         }
         throw new ArrayIndexOutOfBoundsException(StringConcat.concat("Index > length: ", ", ", index, length));
      }
      return this.bytes[this.offset + index];
   }
}
