/*
 * Lookup of cues over an indexed, time-ordered list of event times.
 */
package unnamed;

import java.util.List;

public interface TimeIndex {
    int getEventTimeCount();

    List getCues(long timeUs);

    int indexOf(long timeUs);

    long timeUsAt(int index);
}
