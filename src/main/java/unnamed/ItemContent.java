package unnamed;

/** The content drawn for one item of a list. */
public final class ItemContent {
}
