package unnamed;

import org.landetec.nativevideo.DoviRpu;

/** A bound reference to DoviRpu's profile 7 to 8 converter, called as (bytes, offset, length). */
public final class Function3Reference extends BoundFunctionReference {
    public Function3Reference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    public final byte[] invoke(byte[] input, int offset, int length) {
        return ((DoviRpu) boundReceiver).convert(offset, length, input);
    }
}
