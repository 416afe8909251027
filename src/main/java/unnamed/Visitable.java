package unnamed;

/**
 * Declares a visitable node whose default accept passes the node itself to the visitor and returns
 * the result; the other members are abstract accessors for options, binding, size, timing, closed
 * state and typed reads.
 */
public interface Visitable {
    public default Object accept(JsonVisitor visitor) {
        return visitor.visit(this);
    }
    public abstract Visitable withOptions(JsonOptions options);
    public abstract String label();
    public abstract int size();
    public abstract Reader bind(JsonOptions options);
    public abstract long elapsedNanos();
    public abstract boolean isClosed();
    public abstract byte readByte();
    public abstract short readShort();
    public abstract char readChar();
    public abstract boolean isEnabled();
    public abstract float readFloat();
    public abstract double asDouble();
}
