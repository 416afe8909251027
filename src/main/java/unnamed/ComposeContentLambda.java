/*
 * A two-argument function object whose caseId picks one of three bodies. Case 0 emits a layout
 * node with an optional header button and one bordered button per list item. Case 1 passes its
 * stored list, action and mapper to LayoutHelpers.itemList. Any other id applies a scroll delta to
 * a ScrollPosition. The three stored objects are cast differently in each case, so the caseId and
 * the constructor arguments must agree.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda implements TwoArgFunction {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    /**
     * Always selects case 1. The trailing int is ignored, and the list lands in first to match the
     * casts in that case.
     */
    public /* synthetic */ ComposeContentLambda(List list, Action composable, Mapper mapper, int unused) {
        this.caseId = 1;
        this.first = list;
        this.second = composable;
        this.third = mapper;
    }

    /**
     * Parameters come in the order second, first, third, so for case 0 a caller passes the header
     * action before the item list. Any id other than 0 or 1 takes the scroll branch.
     */
    public /* synthetic */ ComposeContentLambda(Object second, Object first, Object third, int id) {
        this.caseId = id;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer;
        Action onClick;
        Unit unit = NativeLoadResult.INSTANCE;
        switch (this.caseId) {
            case 0:
                Action composable = (Action) this.second;
                List items = (List) this.first;
                Mapper mapper = (Mapper) this.third;
                composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                // Only the low two bits of the changed flags feed the skip check. When the
                // composer declines to run, the whole body is skipped and its groups are left as
                // they were.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier modifier = ModifierFactory.BASE;
                    ModifierChain scrollModifier = ImageSize.withScroll(ModifierFactory.widthRange(modifier, Float.NaN, 320), ImageSize.rememberScroll(composer));
                    LayoutRule policy = LocalProvider.create(AlignmentValues.DEFAULT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Slots locals = composer.currentLocals();
                    ModifierChain materialized = Modifiers.materialize(composer, scrollModifier);
                    ComposeRuntime.COMPANION.getClass();
                    Action op = ComposeOps.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(op);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeOps.SET_POLICY, policy);
                    NodeUpdater.set(composer, ComposeOps.SET_LOCALS, locals);
                    NodeUpdater.setHash(composer, keyHash, ComposeOps.SET_HASH);
                    NodeUpdater.apply(composer, ComposeOps.APPLY);
                    NodeUpdater.set(composer, ComposeOps.SET_MODIFIER, materialized);
                    // The two branches use different group keys so that the header and no-header
                    // layouts keep separate stored state.
                    if (composable != null) {
                        composer.startGroup(418862988);
                        ComponentHelpers.button(composable, LayoutHelpers.padding(modifier, 0.0f, 8, 7), false, null, null, null, null, ButtonContents.HEADER, composer, 805306416, 508);
                    } else {
                        composer.startGroup(419173391);
                    }
                    composer.endGroup(false);
                    composer.startGroup(844807216);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Item item = (Item) it.next();
                        // The click action is rebuilt when the mapper or the item has changed, or
                        // when nothing is stored yet. Otherwise the remembered action is reused
                        // across recompositions.
                        boolean invalid = composer.changed(mapper) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Empty.VALUE) {
                            remembered = new MappedLambda(7, mapper, item);
                            composer.updateRememberedValue(remembered);
                        }
                        onClick = (Action) remembered;
                        // The border is 1 wide: full PRIMARY for a selected item and PRIMARY at
                        // 0.35 alpha otherwise.
                        ComponentHelpers.button(onClick, LayoutHelpers.padding(ModifierFactory.BASE, 0.0f, 8, 7), false, null, null, DocumentUtils.stroke(item.selected ? ColorValues.PRIMARY : ColorValues.withAlpha(ColorValues.PRIMARY, 0.35f), 1.0f), null, ComposeLambdas.composableLambda(-409735745, new ItemContent(3, item), composer), composer, 805306416, 444);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            case 1:
                List list = (List) this.first;
                Action background = (Action) this.second;
                Mapper itemMapper = (Mapper) this.third;
                UiComposer listComposer = (UiComposer) arg1;
                ((Integer) arg2).intValue();
                // The second argument is unboxed but not used, and the flags passed on are fixed
                // by updateFlags(49).
                LayoutHelpers.itemList(list, background, itemMapper, listComposer, ValueUtils.updateFlags(49));
                return unit;
            default:
                ScrollPosition scrollState = (ScrollPosition) this.second;
                ScrollConverter converter = (ScrollConverter) this.first;
                Holder holder = (Holder) this.third;
                float value = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // Example: an offset of 10 and a target of 25 give a raw delta of 15. The delta is
                // reversed if the converter requires it, then turned into an offset for dispatch.
                long delta = converter.toOffset(converter.reverseIfNeeded(value - scrollState.offset));
                ScrollConverter dispatcher = holder.converter;
                float consumed = converter.reverseIfNeeded(converter.toFloat(dispatcher.dispatchScroll(dispatcher.scope, delta, 1)));
                // Only the amount the dispatcher actually consumed is added, converted and
                // reversed back, so the stored offset follows the real scroll rather than the
                // requested target.
                scrollState.offset += consumed;
                return unit;
        }
    }
}
