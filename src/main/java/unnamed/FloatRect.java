/*
 * Immutable float rectangle given by its four edges, with helpers that pack its size or center as
 * two floats in one long, first float in the high 32 bits and second in the low 32, plus
 * translation, intersection and value equality.
 */
package unnamed;

public final class FloatRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

   public FloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final long packedSize() {
      // Packs width high and height low, so a 10 by 4 rect yields the bits of 10.0f shifted up and
      // ORed with the bits of 4.0f.
      float width = right - left;
      float height = bottom - top;
      long x = (long) Float.floatToRawIntBits(width) << 32;
      // The mask stops a negative height, whose int bits have the sign bit set, from filling the
      // high half with ones.
      long y = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
      return x | y;
   }

   public final long packedCenter() {
      float cx = left + (right - left) / 2.0F;
      float cy = top + (bottom - top) / 2.0F;
      long x = (long) Float.floatToRawIntBits(cx) << 32;
      long y = Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
      return x | y;
   }

   public final FloatRect translate(float dx, float dy) {
      return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
   }

   public final FloatRect translatePacked(long delta) {
      // Decodes the layout that packedSize writes: the high half is dx and the low half is dy.
      float dx = Float.intBitsToFloat((int) (delta >> 32));
      float dy = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
      return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
   }

   /**
    * Disjoint rects are not clamped, so the result can have left greater than right or top greater
    * than bottom, and it is not ZERO.
    */
   public final FloatRect intersect(FloatRect other) {
      return new FloatRect(
              Math.max(left, other.left),
              Math.max(top, other.top),
              Math.min(right, other.right),
              Math.min(bottom, other.bottom)
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FloatRect)) {
         return false;
      }
      FloatRect that = (FloatRect) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // Float.hashCode, so equal rects hash alike.
      if (Float.compare(left, that.left) != 0) return false;
      if (Float.compare(top, that.top) != 0) return false;
      if (Float.compare(right, that.right) != 0) return false;
      return Float.compare(bottom, that.bottom) == 0;
   }

   @Override
   public int hashCode() {
      int result = Float.hashCode(left);
      result = 31 * result + Float.hashCode(top);
      result = 31 * result + Float.hashCode(right);
      result = 31 * result + Float.hashCode(bottom);
      return result;
   }

   @Override
   public String toString() {
      return "Rect.fromLTRB(" + FloatFormatter.format(left) + ", " +
              FloatFormatter.format(top) + ", " +
              FloatFormatter.format(right) + ", " +
              FloatFormatter.format(bottom) + ")";
   }

}
