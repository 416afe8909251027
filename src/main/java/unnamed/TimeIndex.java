package unnamed;

import java.util.List;

public interface TimeIndex {
    int getEventTimeCount();

    List getCues(long j);

    int indexOf(long j);

    long timeUsAt(int i);
}
