package unnamed;

/** Told whether a transport event was scheduled (datatransport TransportScheduleCallback). */
public interface ScheduleCallback {
}
