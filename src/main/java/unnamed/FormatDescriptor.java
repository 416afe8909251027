package unnamed;

/** The format a FormatMatcher tests; subclasses read what they need. */
public class FormatDescriptor {
}
