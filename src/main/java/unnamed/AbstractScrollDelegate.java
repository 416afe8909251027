/*
 * Static helpers that place a Region2 at a position packed into one long, with x in the high 32
 * bits and y in the low 32 bits, after combining it with the region's own offset through
 * Offsets.add. Before each placement they copy the scope's visible flag onto regions that
 * implement VisibilityAware. The relative variants mirror x when the layout direction is not Ltr,
 * using the content width supplied by the subclass.
 */
package unnamed;

public abstract class AbstractScrollDelegate implements DensityScope {
   public boolean visible;

   /**
    * Only VisibilityAware regions receive the flag; other regions are left untouched.
    */
   public static final void applyVisibility(AbstractScrollDelegate scope, Region2 region) {
      if (region instanceof VisibilityAware) {
         ((VisibilityAware)region).setVisible(scope.visible);
      }

   }

   public static void place(AbstractScrollDelegate scope, Region2 region, int x, int y) {
      applyVisibility(scope, region);
      // x is packed into the high 32 bits, y into the low 32 bits
      region.placeAt(Offsets.add(y & 4294967295L | (long)x << 32, region.offset), 0.0F, null);
   }

   /**
    * The caller must pack position the same way as place does: x high, y low.
    */
   public static void placeAtOffset(AbstractScrollDelegate scope, Region2 region, long position) {
      applyVisibility(scope, region);
      region.placeAt(Offsets.add(position, region.offset), 0.0F, null);
   }

   public static void placeRelative(AbstractScrollDelegate scope, Region2 region, int x, int y) {
      // Masking y to its low 32 bits keeps a negative y from sign-extending over x.
      long position = (long)x << 32 | y & 4294967295L;
      // Mirror the x coordinate when not laid out left to right
      if (scope.getLayoutDirection() != FlowDirection.Ltr && scope.getContentWidth() != 0) {
         // Example: content width 100, region width 30 and x 10 give a mirrored x of 60, so the
         // region sits 10 from the right edge while y is unchanged; a content width of 0 skips
         // mirroring.
         long mirrored = (long)(scope.getContentWidth() - region.width - (int)(position >> 32)) << 32 | (int)(position & 4294967295L) & 4294967295L;
         applyVisibility(scope, region);
         region.placeAt(Offsets.add(mirrored, region.offset), 0.0F, null);
         return;
      }

      applyVisibility(scope, region);
      region.placeAt(Offsets.add(position, region.offset), 0.0F, null);
   }

   public static void placeRelativeWithDefaultLayer(AbstractScrollDelegate scope, Region2 region, int x, int y) {
      int layerFlags = PlaceableSupport.layerFlags;
      // Same as placeRelative, except that LayerBlocks.DEFAULT is passed to placeAt instead of
      // null.
      LayerBlocks layerBlock = LayerBlocks.DEFAULT;
      long position = (long)x << 32 | y & 4294967295L;
      // Mirror the x coordinate when not laid out left to right
      if (scope.getLayoutDirection() != FlowDirection.Ltr && scope.getContentWidth() != 0) {
         long mirrored = (long)(scope.getContentWidth() - region.width - (int)(position >> 32)) << 32 | (int)(position & 4294967295L) & 4294967295L;
         applyVisibility(scope, region);
         region.placeAt(Offsets.add(mirrored, region.offset), 0.0F, layerBlock);
         return;
      }

      applyVisibility(scope, region);
      region.placeAt(Offsets.add(position, region.offset), 0.0F, layerBlock);
   }

   /**
    * Returns NaN for every key by default; subclasses may override it.
    */
   public float getBaseline(AlignmentKey key) {
      return Float.NaN;
   }

   public abstract FlowDirection getLayoutDirection();

   public abstract int getContentWidth();
}
