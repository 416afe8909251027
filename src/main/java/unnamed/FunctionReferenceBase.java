package unnamed;

/**
 * A function reference such as MatchResult::next; Kotlin's FunctionReferenceImpl gives it name,
 * arity, equality and toString.
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
