/*
 * A Runnable that, on whatever thread executes it, hands the stored event to the stored listener's
 * onEvent.
 */
package unnamed;

/** Hands an event to a playback listener (case 8). */
public final class EventTask implements Runnable {
    public final int caseId;
    public final PlaybackListener listener;
    public final PlaybackEvent event;

    public EventTask(int caseId, PlaybackListener listener, PlaybackEvent event) {
        this.caseId = caseId;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        listener.onEvent(event);
    }
}
