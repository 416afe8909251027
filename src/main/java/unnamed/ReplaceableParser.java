package unnamed;

/** The container reader that the wrapping factory replaces with a WrappedParser. */
public class ReplaceableParser implements StreamParser {
}
