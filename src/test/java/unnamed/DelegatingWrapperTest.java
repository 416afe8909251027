/*
 * Checks that DelegatingWrapper passes PlayableSource calls through to its child. Preparing
 * forwards the transfer listener, and the child's timeline is republished with the wrapper as the
 * source. Periods are created and released on the child, and media item queries answer from the
 * child. Period ids go through transform, while media time passes unchanged. Child records what it
 * was prepared with and what it released so the test can compare identities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWrapperTest {
    /** A child that publishes one timeline when prepared and hands out one period. */
    static final class Child implements PlayableSource {
        final PlaybackTimeline timeline = new PlaybackTimeline();
        final MediaEntry item = new MediaEntry();
        final PeriodHandle period = new PeriodHandle() {
        };
        TransferObserver preparedWith;
        PeriodHandle released;

        public boolean canUpdateItem(MediaEntry mediaEntry) {
            return mediaEntry == item;
        }

        public PeriodHandle createPeriod(PeriodKey periodKey, Allocator allocator, long startPositionUs) {
            return period;
        }

        public PlaybackTimeline getInitialTimeline() {
            return null;
        }

        public MediaEntry getMediaItem() {
            return item;
        }

        public boolean isSingleWindow() {
            return true;
        }

        public void releasePeriod(PeriodHandle period) {
            released = period;
        }

        public void updateMediaItem(MediaEntry mediaEntry) {
        }

        /**
         * Publishes the timeline synchronously, so the caller sees it before prepareSource
         * returns.
         */
        public void prepareSource(SourceCaller caller, TransferObserver transferListener) {
            preparedWith = transferListener;
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Test
    public void forwardsToDelegateAndRepublishesItsTimeline() {
        Child child = new Child();
        PeriodKey renamed = new PeriodKey("outer", 7L);
        DelegatingWrapper wrapper = new DelegatingWrapper(child) {
            @Override
            public PeriodKey transform(PeriodKey periodKey) {
                return renamed;
            }
        };
        ArrayList<Object> published = new ArrayList<>();
        TransferObserver listener = new TransferObserver() {
        };
        // The caller collects the source and the timeline in order, so the list shows what the
        // wrapper republished.
        wrapper.prepareSource((source, timeline) -> {
            published.add(source);
            published.add(timeline);
        }, listener);

        assertSame(listener, child.preparedWith);
        // Preparing also sets up the wrapper's callback handler.
        assertNotNull(wrapper.callbackHandler);
        assertEquals(2, published.size());
        assertSame(wrapper, published.get(0));
        assertSame(child.timeline, published.get(1));
        // Period creation returns the child's period object unchanged.
        assertSame(child.period, wrapper.createPeriod(new PeriodKey("p", 0L), null, 0L));
        wrapper.releasePeriod(child.period);
        assertSame(child.period, child.released);
        assertSame(child.item, wrapper.getMediaItem());
        assertEquals(true, wrapper.canUpdateItem(child.item));
        // The overridden transform decides the id, so the renamed key comes back whatever the
        // child id was.
        assertSame(renamed, wrapper.mapChildPeriodId(null, new PeriodKey("p", 0L)));
        // Media time passes through unchanged.
        assertEquals(1234L, wrapper.mapChildMediaTime(1234L, null));
    }
}
