package unnamed;

/** Bound references to the player view's functions without arguments (kind 3: whether stereo downmix is on). */
public final class Function0Reference extends BoundFunctionReference implements Provider {
    public final int kind;

    public Function0Reference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return ((AudioRenderer) boundReceiver).stereoDownmixActive;
    }
}
