package unnamed;

/**
 * Schedules callbacks to be called later.
 */
public interface CallbackScheduler {
   /**
    * Start the scheduler.
    */
   void start();

   /**
    * Stop the scheduler.
    */
   void stop();

   /**
    * Schedule a callback.
    * @param scheduledCallback the callback to schedule.
    */
   void enqueue(ScheduledCallback scheduledCallback);

   /**
    * Schedule a callback.
    * @param eventHandler the event handler to notify, or null
    * @param callback the callback to run.
    */
   default void post(EventHandler eventHandler, Runnable callback) {
      // A null event handler is passed on as null instead of being wrapped in a HandlerCallback.
      enqueue(new ScheduledCallback(eventHandler == null ? null : new HandlerCallback(6, eventHandler), callback));
   }
}
