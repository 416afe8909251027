package unnamed;

/** Work run inside the event store's critical section (datatransport SynchronizationGuard.CriticalSection). */
public interface StoreAction {
    Object execute();
}
