package unnamed;

/** The lock that every SSA subtitle parser of a factory shares, so they never parse at the same time. */
public final class ParseLock {
}
