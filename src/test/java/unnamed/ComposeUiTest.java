/*
 * Exercises a set of UI runtime pieces under Robolectric. Each test builds its objects directly
 * and checks what a single invoke, visit, draw or listener call leaves behind. The areas covered
 * are menu buttons, scroll offsets, observation tables, child placement, node traversal, rect
 * blending, interaction tracking, value printing, dialogs, a layout-suppressing view group, text
 * draw styles and a fade listener. The tests share the application context and three helpers.
 * Those helpers pack two ints into one long, give a fixed layout direction and content width, and
 * record where a region was placed and whether it was made visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.assist.AssistStructure;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.pk187.foxfin.R;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiTest {
    /**
     * Application context from Robolectric; the dialog and view tests need it to construct Android
     * objects.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Puts x in the high 32 bits and y in the low 32, masking y so a negative value does not
     * sign-extend over x. For example, packed(0, -20) keeps 0 on top and the two's complement of
     * 20 below, the same layout the placement code writes into position longs.
     */
    private static long packed(int x, int y) {
        return (long) x << 32 | (y & 0xffffffffL);
    }

    /**
     * Builds a delegate with a fixed layout direction and content width, so placement can be
     * checked with known numbers; placeRelative below reads both values.
     */
    private static AbstractScrollDelegate scope(FlowDirection direction, int width) {
        return new AbstractScrollDelegate() {
            public FlowDirection getLayoutDirection() {
                return direction;
            }

            public int getContentWidth() {
                return width;
            }
        };
    }

    /**
     * Region that records its last placement and visibility instead of laying anything out; the
     * width given here is what right-to-left mirroring subtracts.
     */
    private static class Placed extends Region2 implements VisibilityAware {
        long position;
        boolean motionFrame;

        Placed(int width) {
            this.width = width;
        }

        /**
         * Keeps only the packed position and ignores zIndex and the layer block, so tests compare
         * position against packed values.
         */
        public void placeAt(long position, float zIndex, LayerBlocks layerBlock) {
            this.position = position;
        }

        /**
         * placeRelative passes the delegate's visible flag here, and the test reads it back
         * through motionFrame.
         */
        public void setVisible(boolean visible) {
            motionFrame = visible;
        }
    }

    @Test
    public void menuColumnShowsItemsWithTheirBorderAndClickSelects() {
        List<Object> selected = new ArrayList<>();
        Item english = new Item("English", true);
        Item german = new Item("German", false);
        Action header = () -> "back";
        UiComposer composer = new UiComposer();
        // Invoking the lambda with the composer fills composer.root, and the buttons end up as
        // children of its first child.
        new ComposeContentLambda(Arrays.asList(english, german), header, selected::add, 5).invoke(composer, 1);
        List<UiNode> buttons = composer.root.children.get(0).children;
        // One button for the header, then one per item, so item i sits at index i + 1.
        assertEquals(3, buttons.size());
        assertSame(header, buttons.get(0).onClick);
        // The selected item, English, is bordered in the primary colour, while the unselected
        // German gets the fixed value checked next.
        assertEquals(ColorValues.PRIMARY, buttons.get(1).border.brush.color);
        assertEquals(0x59FFFFFFL << 32, buttons.get(2).border.brush.color); // alpha 0.35
        // Clicking German's button hands that item to the selection callback, not the header
        // action, so selected holds exactly German.
        buttons.get(2).onClick.invoke();
        assertEquals(Arrays.asList(german), selected);
    }

    @Test
    public void animatedScrollAddsWhatTheScopeConsumed() {
        ScrollConverter logic = new ScrollConverter(true, false, pixels -> (Float) pixels / 2);
        ScrollPosition position = new ScrollPosition();
        position.offset = 4f;
        new ComposeContentLambda(position, logic, new Holder(logic), 2).invoke(10f, 0f);
        // The offset goes from 4 to 7: it grows by what the scroll logic reports as consumed, not
        // by the raw 10 passed in.
        assertEquals(7f, position.offset, 0f);
    }

    @Test
    public void staleObservationsAreDroppedForTheCurrentTokenOnly() {
        Object fresh = "fresh";
        DataEntry derived = new DataEntry() { };
        TableOwner scope = new TableOwner();
        scope.generation = 2;
        // Slots 0 and 1 full, the rest empty; the last long is the sentinel.
        scope.table = new HashTable(new long[]{0x8080808080800201L, -1L}, new Object[]{fresh, derived, null, null, null, null, null, null}, new int[]{2, 1, 0, 0, 0, 0, 0, 0});
        scope.secondary = new ReferenceSet();
        scope.secondary.add(derived);
        ReferencedMessage composition = new ReferencedMessage();
        // derived is registered as read by this scope and as a dependency of the "reader" key, so
        // the test can check its removal in both maps.
        composition.references.scopes.put(derived, new HashSet<>(Arrays.asList(scope)));
        composition.parent.scopes.put("reader", new HashSet<>(Arrays.asList(derived)));
        // Token 1 does not match generation 2, so the table is left as it was and derived keeps
        // its slot.
        new DispatchingFunction(scope, 1, scope.table, 0).invoke(composition); // an old token
        assertSame(derived, scope.table.keys[1]);
        // With the current token, fresh has the recorded value 2, equal to the token, and stays.
        // derived has 1, so its slot is cleared.
        new DispatchingFunction(scope, 2, scope.table, 0).invoke(composition);
        assertSame(fresh, scope.table.keys[0]);
        assertNull(scope.table.keys[1]);
        // Dropping derived also removes it from the composition's reference map, from the reader's
        // dependency set and from the scope's secondary set.
        assertTrue(composition.references.scopes.isEmpty());
        assertTrue(composition.parent.scopes.get("reader").isEmpty());
        assertFalse(scope.secondary.contains(derived));
    }

    @Test
    public void scrollingLayoutPlacesItsChildBackByTheScroll() {
        ScrollState state = new ScrollState();
        state.sizer.value = 30;
        Placed child = new Placed(10);
        new DispatchingFunction(new Layout2(state, true), 20, child, 1).invoke(scope(FlowDirection.Ltr, 100));
        assertEquals(packed(0, -20), child.position); // vertical; 30 capped at 20
        // Horizontally with a limit of 50, the scroll of 30 fits uncapped, so the child moves left
        // by 30 and y stays 0.
        new DispatchingFunction(new Layout2(state, false), 50, child, 1).invoke(scope(FlowDirection.Ltr, 100));
        assertEquals(packed(-30, 0), child.position);
    }

    @Test
    public void placeRelativeMirrorsXRightToLeft() {
        Placed region = new Placed(20);
        region.offset = packed(1, 1);
        AbstractScrollDelegate rtl = scope(FlowDirection.Rtl, 100);
        rtl.visible = true;
        // Right-to-left mirrors x to contentWidth − region width − x, here 100 − 20 − 10 = 70.
        // Adding the region's own offset (1, 1) then gives (71, 6).
        AbstractScrollDelegate.placeRelative(rtl, region, 10, 5);
        assertEquals(packed(71, 6), region.position);
        assertTrue(region.motionFrame);
    }

    @Test
    public void collectionMutatorInsertsOrPlaces() {
        List<Object> list = new ArrayList<>(Arrays.asList("a", "b"));
        // Built with an index and a list, the mutator inserts the list at that index, shifting "b"
        // one place right.
        new CollectionMutator(1, Arrays.asList("x")).invoke(list);
        assertEquals(Arrays.asList("a", "x", "b"), list);
        Placed region = new Placed(5);
        // Built with a region and an amount, it places the region back by 7: along y with trailing
        // 0, along x with trailing 1.
        new CollectionMutator(region, 7, 0).invoke(scope(FlowDirection.Ltr, 100));
        assertEquals(packed(0, -7), region.position);
        new CollectionMutator(region, 7, 1).invoke(scope(FlowDirection.Ltr, 100));
        assertEquals(packed(-7, 0), region.position);
    }

    @Test
    public void traversalCollectsCoordinatesAndBoundsBecomeDimensions() {
        ValueRef found = new ValueRef();
        Coordinates first = new Coordinates();
        ObjectVisitor collect = new NodeCollector(found, 0);
        // Visiting a coordinated node adds its coordinates to found.value and skips that node's
        // subtree while traversal continues.
        assertSame(TraversalAction.SkipSubtreeAndContinueTraversal, collect.visit(new CoordinatedNode(first)));
        collect.visit(new CoordinatedNode(first));
        // Duplicates are kept, so visiting the same coordinates twice lists them twice.
        assertEquals(Arrays.asList(first, first), found.value);
        PropertyNode last = new PropertyNode();
        // With trailing 1, the collector stores the visited node itself in found.value, replacing
        // the list.
        new NodeCollector(found, 1).visit(last);
        assertSame(last, found.value);
        AssistStructure.ViewNodeBuilder structure = new AssistStructure.ViewNodeBuilder();
        // The four arguments are treated as left, top, right and bottom: width 110 − 10 = 100 and
        // height 70 − 20 = 50.
        new DimensFunction(structure).apply(10, 20, 110, 70);
        AssistStructure.ViewNode node = structure.getViewNode();
        assertEquals(Arrays.asList(10, 20, 100, 50), Arrays.asList(node.getLeft(), node.getTop(), node.getWidth(), node.getHeight()));
    }

    @Test
    public void rectDefaultsToSourceOverBlending() {
        int[] blend = new int[1];
        DrawCommands target = new DrawCommands() {
            public void drawPainter(ShapePath p, PaintBrush b, float a, DrawingStyle s, int m) { }
            public void drawBitmap(ImageSource i, long o, long s, long d, float a, ColorFilterSpec f, int q) { }
            public void drawOval(long c, long t, long s, DrawingStyle st, int m) { }
            public void drawPoints(float r, long c, long ce) { }
            public DataSourceFactory getDrawContext() { return null; }
            public FlowDirection getLayoutDirection() { return null; }
            public void drawPath(ShapePath p, long c, DrawingStyle s) { }
            // Only drawRect records anything, namely the blend mode it receives; the other drawing
            // calls do nothing.
            public void drawRect(long c, long t, long s, float a, int blendMode) { blend[0] = blendMode; }
        };
        // With these arguments, the default helper hands drawRect the blend mode 3, which the test
        // name calls source-over.
        DrawCommands.drawRectDefault(target, ColorValues.PRIMARY, 0L, 0L, 1f, 0, 16);
        assertEquals(3, blend[0]);
    }

    @Test
    public void interactionsEndTheOnesTheyStarted() {
        ItemSet interactions = new ItemSet();
        FlowEmitter pressAndDrag = new ItemCollector(interactions, 1);
        PressEvent press = new PressEvent();
        DragStartEvent drag = new DragStartEvent();
        pressAndDrag.emit(press, null);
        pressAndDrag.emit(drag, null);
        // A release carries the press it ends, so the collector removes that press and leaves only
        // the drag.
        pressAndDrag.emit(new ReleaseEvent(press), null);
        assertEquals(Arrays.asList(drag), interactions);
    }

    @Test
    public void geometryValuesPrint() {
        // This packed value prints as the Unspecified constant rather than as two numbers.
        assertEquals("DpOffset.Unspecified", new PackedOffset(0x7FC000007FC00000L).toString());
        // Two floats packed as raw bits, x high and y low, print as a pair with a dp suffix.
        assertEquals("(1.5.dp, 2.0.dp)", new PackedOffset((long) Float.floatToRawIntBits(1.5f) << 32 | Float.floatToRawIntBits(2f)).toString());
        // Translating by (1, 1) gives a right edge of 11.26, printed rounded to one decimal as
        // 11.3.
        assertEquals("Rect.fromLTRB(1.0, 1.0, 11.3, 5.0)", new FloatRect(0f, 0f, 10.26f, 4f).translate(1f, 1f).toString());
    }

    @Test
    public void dialogShowsAndBackDismissesOnlyWhenAllowed() {
        int[] dismissed = new int[1];
        DialogHost dialog = new DialogHost(context, new DialogProperties(true), () -> dismissed[0]++);
        // Trailing 0 with a show event shows the dialog.
        new ShowDialogFunction(dialog, 0).invoke(new ShowEvent());
        assertTrue(dialog.isShowing());
        // Trailing 1 with a dismiss event calls the dismiss callback only when the dialog's
        // properties allow it (true here, false on the next line), so the counter ends at 1.
        new ShowDialogFunction(dialog, 1).invoke(new DismissEvent());
        new ShowDialogFunction(new DialogHost(context, new DialogProperties(false), () -> dismissed[0]++), 1).invoke(new DismissEvent());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void layerContainerDrawsItsChildButNeverLaysOut() {
        boolean[] drawn = new boolean[1];
        View child = new View(context) {
            @Override
            public void draw(Canvas canvas) {
                drawn[0] = true;
            }
        };
        SuppressedLayoutViewGroup container = new SuppressedLayoutViewGroup(context) { };
        container.addView(child);
        // The container draws its child directly onto the wrapped canvas of a 4×4 bitmap.
        container.drawChildOnCanvas(new DrawCanvas(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))), child, 0L);
        assertTrue(drawn[0]);
        // Even an exact 50×50 spec leaves the measured width at 0, so the container takes no size
        // from measuring.
        container.measure(View.MeasureSpec.EXACTLY | 50, View.MeasureSpec.EXACTLY | 50);
        assertEquals(0, container.getMeasuredWidth());
        // requestLayout does not leave a pending layout request on the container.
        container.requestLayout();
        assertFalse(container.isLayoutRequested());
    }

    @Test
    public void textDrawStyleFillsOrStrokes() {
        TextPaint paint = new TextPaint();
        DashPathEffect dashes = new DashPathEffect(new float[]{4f, 2f}, 0f);
        // In StrokeStyle, cap 1 maps to ROUND and join 2 to BEVEL; width and path effect pass
        // through unchanged.
        new PaintStyleSpan(new StrokeStyle(3f, 5f, 1, 2, dashes)).updateDrawState(paint);
        assertEquals(Arrays.asList(Paint.Style.STROKE, 3f, Paint.Cap.ROUND, Paint.Join.BEVEL, dashes),
                Arrays.asList(paint.getStyle(), paint.getStrokeWidth(), paint.getStrokeCap(), paint.getStrokeJoin(), paint.getPathEffect()));
        new PaintStyleSpan(FillStyle.INSTANCE).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
        // A DrawingStyle that is neither a fill nor a stroke reaches no branch and throws.
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> new PaintStyleSpan(new DrawingStyle() { }).updateDrawState(paint));
    }

    @Test
    public void fadeKeepsPausedAlphaAndResetsItAtTheEnd() {
        View view = new View(context);
        view.setTransitionAlpha(0.4f);
        AlphaTransitionListener listener = new AlphaTransitionListener(view);
        // Pausing saves the current transition alpha, 0.4, in a view tag.
        listener.onTransitionPause();
        assertEquals(0.4f, (Float) view.getTag(R.id.transition_pause_alpha), 0f);
        // While the fade runs, the view is switched to a hardware layer.
        listener.onAnimationStart(new ValueAnimator());
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        // Ending the animation restores full transition alpha and drops the hardware layer.
        listener.onAnimationEnd(new ValueAnimator());
        assertEquals(1f, view.getTransitionAlpha(), 0f);
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
    }
}
