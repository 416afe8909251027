/*
 * Wraps one long that holds two floats, x in the high 32 bits and y in the low 32, and compares
 * and hashes by that raw long.
 */
package unnamed;

public final class PackedOffset {
   public final long packedValue;

   public PackedOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedOffset && this.packedValue == ((PackedOffset) other).packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      long packed = this.packedValue;
      // both 32-bit halves hold NaN: the unspecified offset
      if (packed == 9205357640488583168L) {
         return "DpOffset.Unspecified";
      } else {
         // Other values print as (x, y), with each half unpacked and formatted on its own.
         String x = DpFormatter.format(Float.intBitsToFloat((int) (packed >> 32)));
         String y = DpFormatter.format(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
         return "(" + x + ", " + y + ")";
      }
   }
}
