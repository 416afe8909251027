package unnamed;

import android.view.ViewStructure;

public final class DimensFunction extends LambdaBase implements QuadFunction {
    public final ViewStructure structure;

    public DimensFunction(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        int iIntValue4 = ((Number) obj4).intValue();
        this.structure.setDimens(iIntValue, iIntValue2, 0, 0, iIntValue3 - iIntValue, iIntValue4 - iIntValue2);
        return NativeLoadResult.INSTANCE;
    }
}
