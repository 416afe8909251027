package unnamed;

/** Told whether a transport event was scheduled (datatransport TransportScheduleCallback). */
public interface ScheduleCallback {
    // error is null when the event was stored for its backend.
    void onSchedule(Exception error);
}
