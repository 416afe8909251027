package unnamed;

/** Kotlin's Lambda under another name: a LambdaBase. */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
