/*
 * Signals absent required fields. The message names a single field in the singular; two or more
 * are printed with the list's toString, as in "Fields [a, b] are required". An empty list also
 * gets the plural form.
 */
package unnamed;

import java.util.List;

/** kotlinx.serialization's MissingFieldException: required fields were absent from the input. */
public final class MissingFieldException extends IllegalArgumentException {
    public final List<String> missingFields;

    public MissingFieldException(List<String> missingFields, String serialName) {
        super(missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName
                        + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName
                        + "', but they were missing");
        this.missingFields = missingFields;
    }
}
