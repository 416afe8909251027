package unnamed;

/** Merged click lambdas; kind 7 hands its item to the mapper. */
public final class MappedLambda implements Action {
    public final int kind;
    public final Mapper mapper;
    public final Item item;

    public MappedLambda(int kind, Mapper mapper, Item item) {
        this.kind = kind;
        this.mapper = mapper;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        mapper.invoke(item);
        return Unit.INSTANCE;
    }
}
