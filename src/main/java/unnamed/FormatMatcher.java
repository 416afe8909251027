/*
 * Abstract matcher with a public, mutable entries list; subclasses implement copying and the two
 * format checks.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FormatMatcher {
    public ArrayList entries;

    public abstract FormatMatcher createCopy();

    public abstract boolean isCompatible(FormatDescriptor formatDescriptor);

    public abstract boolean supportsFormat(FormatDescriptor formatDescriptor);
}
