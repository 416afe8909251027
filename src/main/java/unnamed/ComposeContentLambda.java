package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda implements TwoArgFunction {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ ComposeContentLambda(List list, Action composable, Mapper mapper, int i) {
        this.caseId = 1;
        this.first = list;
        this.second = composable;
        this.third = mapper;
    }

    public /* synthetic */ ComposeContentLambda(Object second, Object first, Object third, int id) {
        this.caseId = id;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer;
        Action header;
        Unit nativeLoadResult = NativeLoadResult.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (this.caseId) {
            case 0:
                Action composable = (Action) obj5;
                List items = (List) obj3;
                Mapper mapper = (Mapper) obj4;
                composer = (UiComposer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier modifierA = ModifierFactory.BASE;
                    ModifierChain modifierChainT = ImageSize.withScroll(ModifierFactory.widthRange(modifierA, Float.NaN, 320), ImageSize.rememberScroll(composer));
                    LayoutRule providedValueA = LocalProvider.create(AlignmentValues.DEFAULT, composer, 0);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    Slots compositionLocalMapC0 = composer.currentLocals();
                    ModifierChain modifierChainPComposed = Modifiers.materialize(composer, modifierChainT);
                    ComposeRuntime.COMPANION.getClass();
                    Action op = ComposeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(op);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeOps.SET_POLICY, providedValueA);
                    NodeUpdater.set(composer, ComposeOps.SET_LOCALS, compositionLocalMapC0);
                    NodeUpdater.setHash(composer, iHashCode, ComposeOps.SET_HASH);
                    NodeUpdater.apply(composer, ComposeOps.APPLY);
                    NodeUpdater.set(composer, ComposeOps.SET_MODIFIER, modifierChainPComposed);
                    if (composable != null) {
                        composer.startGroup(418862988);
                        ComponentHelpers.button(composable, LayoutHelpers.padding(modifierA, 0.0f, 8, 7), false, null, null, null, null, ButtonContents.HEADER, composer, 805306416, 508);
                    } else {
                        composer.startGroup(419173391);
                    }
                    composer.endGroup(false);
                    composer.startGroup(844807216);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Item item = (Item) it.next();
                        boolean zF = composer.changed(mapper) | composer.changed(item);
                        Object objP = composer.rememberedValue();
                        if (zF || objP == Empty.VALUE) {
                            objP = new MappedLambda(7, mapper, item);
                            composer.updateRememberedValue(objP);
                        }
                        header = (Action) objP;
                        ComponentHelpers.button(header, LayoutHelpers.padding(ModifierFactory.BASE, 0.0f, 8, 7), false, null, null, DocumentUtils.stroke(item.selected ? ColorValues.PRIMARY : ColorValues.withAlpha(ColorValues.PRIMARY, 0.35f), 1.0f), null, ComposeLambdas.composableLambda(-409735745, new ItemContent(3, item), composer), composer, 805306416, 444);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return nativeLoadResult;
            case 1:
                List list = (List) obj3;
                Action background = (Action) obj5;
                Mapper mapper2 = (Mapper) obj4;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                LayoutHelpers.itemList(list, background, mapper2, composer3, ValueUtils.updateFlags(49));
                return nativeLoadResult;
            default:
                ScrollPosition scrollState = (ScrollPosition) obj5;
                ScrollConverter converter = (ScrollConverter) obj3;
                Holder holder = (Holder) obj4;
                float fFloatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                long delta = converter.toOffset(converter.reverseIfNeeded(fFloatValue - scrollState.offset));
                ScrollConverter converter2 = holder.converter;
                float consumed = converter.reverseIfNeeded(converter.toFloat(converter2.dispatchScroll(converter2.scope, delta, 1)));
                scrollState.offset += consumed;
                return nativeLoadResult;
        }
    }
}
