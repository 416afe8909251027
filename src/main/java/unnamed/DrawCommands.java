/*
 * Drawing operations on a surface whose offsets, sizes and radii are packed longs holding two
 * floats: the x or width in the high 32 bits and the y or height in the low 32 bits. Callers
 * either call the abstract draw methods directly or go through the static helpers, which take a
 * bit mask, swap in a default for each argument whose bit is set, and then forward to one draw
 * method. The default getSize reads the size of the draw context, and the other defaults build on
 * it.
 */
package unnamed;

public interface DrawCommands extends DensityScope {

    void drawPainter(ShapePath path, PaintBrush brush, float alpha, DrawingStyle style, int blendMode);

    void drawBitmap(ImageSource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality);

    void drawOval(long color, long topLeft, long size, DrawingStyle style, int blendMode);

    void drawPoints(float radius, long color, long center);

    DataSourceFactory getDrawContext();

    FlowDirection getLayoutDirection();

    void drawPath(ShapePath path, long color, DrawingStyle style);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    // The static helpers below fill in defaults for the arguments whose bit is set in the mask.

    static void drawOval$default(DrawCommands drawCommands, long color, long topLeft, long size, int mask) {
        // Bit 2 resets the offset to 0L, which packs two +0.0f values, so it marks the origin. Bit
        // 4 makes the size the remaining area from that offset to the far corner. Bit 64 chooses
        // blend mode 3; otherwise the mode is 0.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        drawCommands.drawOval(color, offset, (mask & 4) != 0 ? subtractPacked(drawCommands.getSize(), offset) : size, FillStyle.INSTANCE, (mask & 64) != 0 ? 3 : 0);
    }

    // Center of the drawing area
    default long getSizeDp() {
        return PackedSizes.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    /**
     * Only bit 16 is read, and it forces the int argument to 3. That int goes into the blendMode
     * slot of drawRect, and strokeWidthDp goes into the alpha slot.
     */
    static void drawRectDefault(DrawCommands target, long color, long offsetDp, long sizeDp, float strokeWidthDp, int alpha, int mask) {
        if ((mask & 16) != 0) {
            alpha = 3;
        }
        target.drawRect(color, offsetDp, sizeDp, strokeWidthDp, alpha);
    }

    // Subtracts two packed float pairs component-wise
    static long subtractPacked(long size, long offset) {
        // Works on the raw float bits of each half. For example, size (100, 50) minus offset (10,
        // 20) gives (90, 30).
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked with 0xffffffffL because a negative height has its sign bit set
        // and would otherwise sign-extend over the width bits.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    static void placeAt(DrawCommands target, long color, float radius, long center, int mask) {
        // Bit 4 centres the point on the drawing area through getSizeDp.
        if ((mask & 4) != 0) {
            center = target.getSizeDp();
        }
        target.drawPoints(radius, color, center);
    }

    /**
     * Draws a rounded rectangle straight onto the canvas of scope.canvasDrawer instead of calling
     * any DrawCommands method. Bits 2, 4 and 32 default topLeft, size and style.
     */
    static void drawQuad(NodeDrawScope scope, PaintBrush brush, long topLeft, long size, long cornerRadius, DrawingStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // The default size is computed after topLeft has been resolved, so when bits 2 and 4
            // are both set the rectangle fills the whole canvas.
            size = subtractPacked(scope.canvasDrawer.getSize(), topLeft);
        }
        DrawingStyle resolvedStyle = (mask & 32) != 0 ? FillStyle.INSTANCE : style;
        CanvasDrawer drawer = scope.canvasDrawer;
        DrawCanvas canvas = drawer.drawParams.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        // The right edge is left plus width and the bottom is top plus height. For example,
        // topLeft (10, 20) and size (30, 40) give the rectangle (10, 20, 40, 60). The corner
        // radius splits into an x radius from the high half and a y radius from the low half.
        canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xffffffffL)),
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                drawer.configurePaint(brush, resolvedStyle, 1.0f, null, 3, 1));
    }

    /**
     * Bit 4 sets alpha to 1.0f, bit 8 replaces the stroke with the fill style, and bit 32 chooses
     * blend mode 3 instead of 0.
     */
    static void drawImage(DrawCommands target, ShapePath path, PaintBrush brush, float alpha, StrokeStyle stroke, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        DrawingStyle style = (mask & 8) != 0 ? FillStyle.INSTANCE : stroke;
        int blendMode = (mask & 32) != 0 ? 3 : 0;
        target.drawPainter(path, brush, alpha, style, blendMode);
    }

    static void drawTexture(DrawCommands target, ImageSource image, long size, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        // Bit 16 sets the destination size to the source size. The source offset passed on is
        // always 0L, so the whole image from its origin is drawn. Bit 32 sets alpha to 1.0f and
        // bit 512 sets filter quality 1.
        long dst = (mask & 16) != 0 ? size : dstSize;
        float resolvedAlpha = (mask & 32) != 0 ? 1.0f : alpha;
        int quality = (mask & 512) != 0 ? 1 : filterQuality;
        target.drawBitmap(image, 0L, size, dst, resolvedAlpha, colorFilter, quality);
    }
}
