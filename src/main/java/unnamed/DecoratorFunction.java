package unnamed;

/**
 * A function chosen by kind. Kind 13, the only one built, is the bitmap-loader decorator's: each
 * loaded bitmap goes through the mapping the decorator (a ComponentHolder) holds in secondary.
 */
public final class DecoratorFunction implements Mapper {
    public final int kind;
    public final Object owner;

    public DecoratorFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object bitmap) {
        return ((Mapper) ((ComponentHolder) this.owner).secondary).invoke(bitmap);
    }
}
