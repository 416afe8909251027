package unnamed;

/** StickSnapMode's companion, which looks modes up by value. */
public final class StickSnapLookup {
}
