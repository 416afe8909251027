/*
 * Wraps a single PlayableSource child and forwards item queries, period creation and release to
 * it. Child media times and window indexes pass through unchanged. Timeline changes from the child
 * become this source's timeline through refreshTimeline. Preparation stores the transfer listener,
 * creates a callback handler and then calls onAttached, which by default prepares the delegate as
 * the only child. Subclasses can rewrite period keys by overriding transform.
 */
package unnamed;

public abstract class DelegatingWrapper extends ChildSourceContainer {
   public final PlayableSource delegate;

   public DelegatingWrapper(PlayableSource delegate) {
      this.delegate = delegate;
   }

   /**
    * Identity by default, and mapChildPeriodId sends every child period key through it.
    */
   public PeriodKey transform(PeriodKey periodKey) {
      return periodKey;
   }

   @Override
   public final long mapChildMediaTime(long mediaTime, Object childId) {
      return mediaTime;
   }

   @Override
   public final int mapChildWindowIndex(int windowIndex, Object childId) {
      return windowIndex;
   }

   @Override
   public final void onChildTimelineChanged(Object childId, PlayableSource source, PlaybackTimeline timeline) {
      // With only one child, its timeline is reported as this source's own.
      this.refreshTimeline(timeline);
   }

   /**
    * Null serves as the child id because the delegate is the only child.
    */
   public final void attachDelegate() {
      this.prepareChild(null, this.delegate);
   }

   /**
    * Runs at the end of prepareInternal; an override that skips attachDelegate leaves the delegate
    * unprepared.
    */
   public void onAttached() {
      this.attachDelegate();
   }

   @Override
   public boolean canUpdateItem(MediaEntry mediaEntry) {
      return this.delegate.canUpdateItem(mediaEntry);
   }

   @Override
   public PeriodHandle createPeriod(PeriodKey periodKey, Allocator factory, long startPosition) {
      return this.delegate.createPeriod(periodKey, factory, startPosition);
   }

   @Override
   public final PlaybackTimeline getInitialTimeline() {
      return this.delegate.getInitialTimeline();
   }

   @Override
   public final MediaEntry getMediaItem() {
      return this.delegate.getMediaItem();
   }

   @Override
   public final boolean isSingleWindow() {
      return this.delegate.isSingleWindow();
   }

   @Override
   public final void prepareInternal(TransferObserver transferListener) {
      // The listener and handler are stored first, before onAttached starts preparing the
      // delegate.
      this.transferListener = transferListener;
      this.callbackHandler = AudioEncodingUtil.createHandler(null);
      this.onAttached();
   }

   @Override
   public void releasePeriod(PeriodHandle period) {
      this.delegate.releasePeriod(period);
   }

   @Override
   public void updateMediaItem(MediaEntry mediaEntry) {
      this.delegate.updateMediaItem(mediaEntry);
   }

   @Override
   public final PeriodKey mapChildPeriodId(Object childId, PeriodKey periodKey) {
      return this.transform(periodKey);
   }
}
