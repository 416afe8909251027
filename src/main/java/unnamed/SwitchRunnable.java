/*
 * Packs many small deferred actions into one Runnable. A constructor stores a case number and up
 * to three arguments, and run switches on that number, casts the arguments to the types that case
 * expects and performs the action. The actions cover media analytics and listener callbacks, audio
 * track release, event scheduling, view transitions, DLNA device events and volume queries, emoji
 * font loading, Flutter method channel calls, session commands, worker completion, future chaining
 * and WebView client callbacks. Each creator must pass its arguments in the order and types its
 * case casts to, because nothing is checked until run executes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.landetec.androidtv.MainActivity;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 27 and 29 have their own case, while 28 and any
     * unlisted value fall to the default client-certificate branch.
     */
    public final int caseId;
    /**
     * Meaning and type depend on caseId. The casts in run are the only checks, so a mismatch shows
     * up as a ClassCastException when run executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Set by the case-2 constructor only: told how scheduling the event ended.
    public ScheduleCallback callback;

    /**
     * Case 10: the format is stored in second and the bitmap in third, which is the order case 10
     * reads them back in.
     */
    public SwitchRunnable(ImageTask imageTask, Bitmap bitmap, TrackFormat format) {
        this.caseId = 10;
        this.first = imageTask;
        this.second = format;
        this.third = bitmap;
    }

    /**
     * Always case 2. The callback is told whether the event was scheduled, or why not.
     */
    public SwitchRunnable(EventScheduler scheduler, EventContext eventContext, ScheduleCallback callback, EventData eventData) {
        this.caseId = 2;
        this.first = scheduler;
        this.second = eventContext;
        this.third = eventData;
        this.callback = callback;
    }

    /**
     * Case 13: the controller is stored first, followed by the custom action name and its extras.
     */
    public SwitchRunnable(ControllerHost host, ControllerHost controller, String action, Bundle extras) {
        this.caseId = 13;
        this.first = controller;
        this.second = action;
        this.third = extras;
    }

    /**
     * General constructor for cases without a dedicated one. The caller picks the case number and
     * must place the arguments where that case casts them.
     */
    public SwitchRunnable(Object firstArg, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override
    public final void run() {
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        // Not reassigned in run. Cases 2 and 13 pass this 0 into the objects they build.
        int variant = 0;
        // Read only by case 21. It stays true unless the worker's future delivers a value.
        boolean reschedule = true;
        switch (this.caseId) {
            // Reports an audio format change to the analytics collector reached through the
            // listener, stamped with readingEventTime. It uses event id 1009 and trailing argument
            // 1, where the video case 26 uses 1017 and 0.
            case 0:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) firstArg;
                TrackFormat audioFormat = (TrackFormat) secondArg;
                ReuseEvaluation audioEvaluation = (ReuseEvaluation) thirdArg;
                // The listener must be a ComponentListener, otherwise the cast on the next line
                // throws.
                AudioListener audioListener = (AudioListener) audioDispatcher.listener;
                AnalyticsDispatcher audioAnalytics = ((ComponentListener) audioListener).owner.analyticsCollector;
                EventTime audioEventTime = audioAnalytics.readingEventTime();
                audioAnalytics.sendEvent(audioEventTime, 1009, new FormatChangeEvent(audioEventTime, audioFormat, audioEvaluation, 1));
                return;
            // Releases an AudioTrack, then notifies the release callback and updates the shared
            // count of pending releases.
            case 1:
                AudioTrack audioTrack = (AudioTrack) firstArg;
                Handler handler = (Handler) secondArg;
                ReleaseCallback releaseCallback = (ReleaseCallback) thirdArg;
                // The finally block runs even if flush or release throws. The callback is still
                // posted and the count still drops, and the exception then leaves run.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // If the handler's looper thread has died, the release callback is not
                    // delivered at all, but the count below is still updated.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(11, releaseCallback));
                    }
                    // The counter and the executor are shared by all pending releases, so both are
                    // read and written under this lock. Example: with two releases pending, the
                    // first to finish leaves 1 and keeps the executor. The second reaches 0, shuts
                    // the executor down and sets the field to null, so the next release finds it
                    // null.
                    synchronized (AudioTrackReleaser.lock) {
                        int remaining = AudioTrackReleaser.pendingReleases - 1;
                        AudioTrackReleaser.pendingReleases = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            // Throws NullPointerException if the executor field is already null
                            // when the count reaches zero.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                EventScheduler scheduler = (EventScheduler) firstArg;
                EventContext eventContext = (EventContext) secondArg;
                String backendName = eventContext.backendName;
                EventData eventData = (EventData) thirdArg;
                // Null check on the scheduler before any lookup.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    Backend backend = scheduler.backends.get(backendName);
                    // An unregistered backend drops the event after a warning; nothing is thrown
                    // to the caller, the callback is told.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // The backend decorates the event data before the guarded task is built. Any
                    // exception from the lookup, the decoration or runGuarded goes to the catch
                    // below instead of reaching the caller.
                    scheduler.guard.runGuarded(new ScheduledEventTask(scheduler, eventContext, ((DefaultBackend) backend).decorate(eventData), variant));
                    // Success is reported as soon as runGuarded returns. If the callback itself
                    // throws here, the catch below reports that exception to the same callback a
                    // second time.
                    callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
            // Ends the view transition on the container before telling the operation's controller
            // the effect completed, so the controller sees the transition already ended.
            case 3:
                ViewGroup container = (ViewGroup) firstArg;
                View view = (View) secondArg;
                TransitionInfo transitionInfo = (TransitionInfo) thirdArg;
                container.getClass();
                container.endViewTransition(view);
                ((EffectOperation) transitionInfo.operation.controller).onEffectCompleted(transitionInfo);
                return;
            // On a pop the target fragment is queried for its enter-transition callback, otherwise
            // the source fragment. Both fragments are null-checked first through getClass.
            case 4:
                EffectOperation fromOperation = (EffectOperation) firstArg;
                EffectOperation toOperation = (EffectOperation) secondArg;
                TransitionEffect effect = (TransitionEffect) thirdArg;
                ScreenFragment fromFragment = fromOperation.fragment;
                ScreenFragment toFragment = toOperation.fragment;
                boolean isPop = effect.isPop;
                fromFragment.getClass();
                toFragment.getClass();
                if (isPop) {
                    toFragment.getEnterTransitionCallback();
                } else {
                    fromFragment.getEnterTransitionCallback();
                }
                return;
            // Emits a deviceFound event to Flutter only when an event sink is attached. With no
            // sink, the found device is dropped.
            case 5:
                DlnaController dlnaController = (DlnaController) firstArg;
                String deviceId = (String) secondArg;
                Map properties = (Map) thirdArg;
                EventChannel.EventSink eventSink = dlnaController.eventSink;
                // A missing title falls back to a default name and a missing subtitle to an empty
                // string, so the map sent holds all five keys.
                if (eventSink != null) {
                    Object title = properties.get("title");
                    if (title == null) {
                        title = "DLNA Device";
                    }
                    Object subtitle = properties.get("subtitle");
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    eventSink.success(MapUtils.mapOf(new KeyValue("kind", "dlna"), new KeyValue("state", "deviceFound"), new KeyValue("id", deviceId), new KeyValue("title", title), new KeyValue("subtitle", subtitle)));
                    return;
                }
                return;
            // Queries the renderer's volume over SOAP and answers the Flutter result through the
            // controller's mainHandler with a level between 0 and 1.
            case 6:
                DlnaController volumeController = (DlnaController) firstArg;
                String volumeDeviceId = (String) secondArg;
                MethodChannel.Result result = (MethodChannel.Result) thirdArg;
                try {
                    volumeController.getClass();
                    String volumeText = volumeController.extractValue(DlnaController.sendSoapAction(3000, volumeDeviceId, "GetVolume", "<InstanceID>0</InstanceID><Channel>Master</Channel>", "urn:schemas-upnp-org:service:RenderingControl:1"), "CurrentVolume");
                    // Stays null when the text is absent, not numeric or fails to parse, and null
                    // is then treated as 0.
                    Double volume = null;
                    if (volumeText != null) {
                        try {
                            if (NumberStrings.isNumeric(volumeText)) {
                                volume = Double.valueOf(Double.parseDouble(volumeText));
                            }
                        } catch (NumberFormatException notNumber) {
                            // unparsable volume is reported as 0
                        }
                    }
                    // Example: "45" gives 0.45, "150" gives 1.5 clamped to 1.0, and a missing
                    // value gives 0.0.
                    double level = MathUtilsKt.coerceIn((volume != null ? volume.doubleValue() : 0.0d) / 100.0d, 0.0d, 1.0d);
                    volumeController.mainHandler.post(new VolumeReply(result, level));
                    return;
                } catch (Exception volumeError) {
                    volumeController.mainHandler.post(new ErrorReply(volumeController, volumeError, result, 2));
                    return;
                }
            // Forwards a load error to the listener, using the window index and period id stored
            // in the entry.
            case 7:
                ListenerEntry errorEntry = (ListenerEntry) firstArg;
                ((MediaEventListener) secondArg).onError(errorEntry.windowIndex, errorEntry.periodId, (Exception) thirdArg);
                return;
            // Forwards loaded media data to the listener, using the entry's window index and
            // period id.
            case 8:
                ListenerEntry dataEntry = (ListenerEntry) firstArg;
                ((MediaEventListener) secondArg).onMediaData(dataEntry.windowIndex, dataEntry.periodId, (LoadData) thirdArg);
                return;
            // Starts loading emoji font metadata on the given executor. Both success and failure
            // are reported to the loader callback.
            case 9:
                EmojiInitializer initializer = (EmojiInitializer) firstArg;
                LoaderCallback loaderCallback = (LoaderCallback) secondArg;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) thirdArg;
                try {
                    FontConfig fontConfig = FontConfigs.create(initializer.context);
                    // A missing font provider becomes an exception, so it takes the same failure
                    // path as any load error.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The loader must be a FontMetadataLoader, otherwise the cast throws and the
                    // failure path runs.
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) fontConfig.loader;
                    // The executor is set under the loader's own lock before load starts, so other
                    // code reading it under that lock sees the new value.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = loadExecutor;
                    }
                    ((MetadataLoader) fontConfig.loader).load(new LoadCallback(loaderCallback, loadExecutor));
                    return;
                } catch (Throwable loadError) {
                    loaderCallback.onFailed(loadError);
                    loadExecutor.shutdown();
                    return;
                }
            // Delivers the decoded bitmap and its format to the task's target.
            case 10:
                ImageTask imageTask = (ImageTask) firstArg;
                imageTask.target.onImage((Bitmap) thirdArg, (TrackFormat) secondArg);
                return;
            // Invokes a Flutter method with the given arguments. If the activity has no channel,
            // the call is dropped.
            case 11:
                MainActivity mainActivity = (MainActivity) firstArg;
                String method = (String) secondArg;
                Object arguments = thirdArg;
                MethodChannel methodChannel = mainActivity.channel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod(method, arguments);
                    return;
                }
                return;
            // Sends an onNavigate call carrying a two-entry map of axis and direction. The call is
            // dropped when the navigation channel is null.
            case 12:
                MainActivity navActivity = (MainActivity) firstArg;
                String axis = (String) secondArg;
                String direction = (String) thirdArg;
                MethodChannel navigationChannel = navActivity.navigationChannel;
                if (navigationChannel != null) {
                    navigationChannel.invokeMethod("onNavigate", MapUtils.mapOf(new KeyValue("axis", axis), new KeyValue("direction", direction)));
                    return;
                }
                return;
            // Sends a custom session command only if the action is among the session's available
            // commands or is accepted by CustomActions.
            case 13:
                ControllerHost controller = (ControllerHost) firstArg;
                String action = (String) secondArg;
                Bundle extras = (Bundle) thirdArg;
                // verifyThread runs before the controller state is read and again before sending.
                controller.verifyThread();
                SessionController controllerImpl = controller.impl;
                // While disconnected, the empty command set is searched, so only CustomActions can
                // allow the action.
                Iterator commands = (!controllerImpl.isConnected() ? SessionCommands.EMPTY : controllerImpl.availableSessionCommands).commands.iterator();
                Command found = null;
                while (commands.hasNext()) {
                    Command command = (Command) commands.next();
                    // Only commands with code 0 are compared by action. Others are skipped even
                    // when their action matches.
                    if (command.code == 0 && command.action.equals(action)) {
                        found = command;
                        break;
                    }
                }
                if (found != null || CustomActions.isAllowed(action)) {
                    Command customCommand = new Command(extras, action);
                    controller.verifyThread();
                    ListenableResult future;
                    if (controllerImpl.isConnected()) {
                        future = controllerImpl.sendCustomCommand(customCommand, extras);
                    } else {
                        // If the session is disconnected at send time, an already completed result
                        // with code -100 is used, so the listener below still runs.
                        future = FutureUtils.immediateResult(new SessionResult(-100));
                    }
                    future.addListener(new FutureListener(variant, (Object) future, (Object) new ActionCallback(action, 19)), DirectExecutor.INSTANCE);
                }
                return;
            // Rebuilds the analytics period tracker from the new item list and then refreshes its
            // timelines.
            case 14:
                TimelineListener timelineListener = (TimelineListener) firstArg;
                ItemSource queueSource = (ItemSource) secondArg;
                PeriodId readingPeriod = (PeriodId) thirdArg;
                AnalyticsDispatcher analytics = timelineListener.analytics;
                ItemList periods = queueSource.items();
                PeriodTracker tracker = analytics.periodTracker;
                PlayerState player = analytics.player;
                tracker.getClass();
                tracker.queue = PeriodQueue.copyOf(periods);
                // With an empty list, the playing and reading periods keep their old values.
                // Otherwise the first item becomes the playing period, and getClass makes a null
                // reading period throw before it is stored.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set yet, so an existing one
                // survives the queue change.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Runs last, after the queue and the periods above are in place.
                tracker.updateTimelines(player.currentTimeline());
                return;
            // Dispatches the key event directly if the dispatcher can handle the target. Otherwise
            // it posts the target's key info to the input handler.
            case 15:
                PendingKeyEvent pendingKey = (PendingKeyEvent) firstArg;
                KeyTarget keyTarget = (KeyTarget) secondArg;
                KeyEvent keyEvent = (KeyEvent) thirdArg;
                KeyDispatcher keyDispatcher = (KeyDispatcher) pendingKey.dispatcher;
                if (keyDispatcher.canHandle(keyTarget)) {
                    keyDispatcher.dispatch(keyEvent, false, false);
                } else {
                    InputHandler inputHandler = keyDispatcher.inputHandler;
                    KeyInfo keyInfo = keyTarget.key;
                    keyInfo.getClass();
                    inputHandler.getClass();
                    inputHandler.post(1, new KeyCallback(inputHandler, 1), keyInfo, true);
                }
                // Cleared after both branches, so the pending slot is empty once the key has been
                // handled either way.
                pendingKey.pending = null;
                return;
            case 16:
                SessionImpl dispatcher = (SessionImpl) firstArg;
                RequestParams item = (RequestParams) thirdArg;
                // A released session ignores the item.
                if (!dispatcher.isReleased()) {
                    ((SessionCommandHandler) secondArg).run(dispatcher, item);
                    return;
                }
                return;
            // The pair holds the window index, boxed as an Integer, and the period id. A null
            // index throws when it is unboxed.
            case 17:
                EventForwarder dataForwarder = (EventForwarder) firstArg;
                Pair dataPair = (Pair) secondArg;
                LoadData mediaData = (LoadData) thirdArg;
                dataForwarder.owner.eventListener.onMediaData(((Integer) dataPair.first).intValue(), (PeriodId) dataPair.second, mediaData);
                return;
            // Error counterpart of case 17, with the same pair layout and the same unboxing rule.
            case 18:
                EventForwarder errorForwarder = (EventForwarder) firstArg;
                Pair errorPair = (Pair) secondArg;
                Exception error = (Exception) thirdArg;
                errorForwarder.owner.eventListener.onError(((Integer) errorPair.first).intValue(), (PeriodId) errorPair.second, error);
                return;
            // Detaches the surface callback, then makes the Flutter surface view visible, since 0
            // is View.VISIBLE.
            case 19:
                SurfaceHolder surfaceHolder = (SurfaceHolder) firstArg;
                SurfaceCallback surfaceCallback = (SurfaceCallback) secondArg;
                FlutterSurfaceView flutterSurfaceView = (FlutterSurfaceView) thirdArg;
                surfaceHolder.removeCallback(surfaceCallback);
                flutterSurfaceView.setVisibility(0);
                return;
            case 20:
                WorkRunner runner = (WorkRunner) firstArg;
                WorkQueue workQueue = (WorkQueue) secondArg;
                WorkSource workSource = (WorkSource) thirdArg;
                // requireNonNull throws before enqueueing if the runner has no result, so no item
                // with a null result is queued.
                workQueue.enqueue(new WorkItem(workSource, Objects.requireNonNull(runner.result)));
                return;
            // Handles a finished worker: it reads whether the worker asked to be rescheduled,
            // unregisters it and notifies the completion listeners.
            case 21:
                WorkProcessor processor = (WorkProcessor) firstArg;
                FutureHolder futureHolder = (FutureHolder) secondArg;
                WorkerTask workerTask = (WorkerTask) thirdArg;
                processor.getClass();
                try {
                    // Blocks until the worker's future completes. An interrupt or a failed future
                    // leaves reschedule at true.
                    reschedule = futureHolder.future.get().booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                    // keep the default and reschedule
                }
                WorkId workId;
                ArrayList listenersCopy;
                // The worker registry and the listener list are read under the processor's lock.
                synchronized (processor.lock) {
                    workId = WorkIds.of(workerTask.spec);
                    String specId = workId.specId;
                    // The worker is removed only if it is still the one registered for this id, so
                    // a newer worker for the same spec is left in place.
                    if (processor.findWorker(specId) == workerTask) {
                        processor.removeWorker(specId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + specId + " executed; reschedule = " + reschedule);
                    // Listeners are copied under the lock and called after it is released. A
                    // listener can then add or remove listeners without disturbing this loop, and
                    // no callback runs while the lock is held.
                    listenersCopy = new ArrayList(processor.listeners);
                }
                Iterator listenerIterator = listenersCopy.iterator();
                while (listenerIterator.hasNext()) {
                    ((CompletionListener) listenerIterator.next()).onExecuted(workId, reschedule);
                }
                return;
            // Records the selected id, stores the item's content in the overlay cache when there
            // is content, and then redraws.
            case 22:
                SelectionListener selectionListener = (SelectionListener) firstArg;
                String selectedId = (String) secondArg;
                SelectionItem selectionItem = (SelectionItem) thirdArg;
                SelectionState selectionState = (SelectionState) selectionListener.holder.target;
                ItemOverlay overlay = selectionState.overlay;
                selectionState.selectedId = selectedId;
                ItemContent content = selectionItem.content();
                // With null content, the cache and the dirty flag are left untouched, but
                // invalidate still runs.
                if (content != null) {
                    overlay.cache.registry.entries.put(selectionItem.index(), content);
                    overlay.dirty = true;
                }
                overlay.invalidate();
                return;
            // Applies the new items to the session's track store for the two ids, then stores the
            // selection. The notification follows both steps, so the snapshot it carries includes
            // them.
            case 23:
                TrackUpdateTask updateTask = (TrackUpdateTask) firstArg;
                ItemSource itemSource = (ItemSource) secondArg;
                SelectionParams params = (SelectionParams) thirdArg;
                StateRef stateRef = updateTask.session;
                ItemList items = itemSource.items();
                KeyValuePair ids = updateTask.ids;
                String primaryId = (String) ids.first;
                String secondaryId = (String) ids.second;
                PlayerSession session = (PlayerSession) stateRef.value;
                TrackStore trackStore = session.tracks;
                TrackUpdates.applyItems(trackStore, items, primaryId, secondaryId);
                ChangeNotifier notifier = session.notifier;
                trackStore.selection = params;
                notifier.notifyChanged(trackStore.snapshot(), params);
                return;
            // Completes the settable result with the transform applied to the source future's
            // value, and otherwise mirrors how the source ended.
            case 24:
                ListenableResult sourceFuture = (ListenableResult) firstArg;
                SettableResult settable = (SettableResult) secondArg;
                Transform transform = (Transform) thirdArg;
                Object value;
                try {
                    value = FutureUtils.getDone(sourceFuture);
                } catch (CancellationException cancelled) {
                    // A cancelled source cancels the target, passing false.
                    settable.cancel(false);
                    return;
                } catch (ExecutionException executionException) {
                    // The reported failure is the underlying cause. The wrapper is used only when
                    // it has no cause.
                    Throwable cause = executionException.getCause();
                    if (cause == null) {
                        cause = executionException;
                    }
                    settable.fail(cause);
                    return;
                } catch (RuntimeException | Error unchecked) {
                    // Unchecked exceptions and errors from reading the value also fail the target
                    // instead of escaping run.
                    settable.fail(unchecked);
                    return;
                }
                // The transform runs in its own try, so anything it throws fails the target and is
                // kept apart from source failures.
                try {
                    settable.complete(transform.apply(value));
                } catch (Throwable transformError) {
                    settable.fail(transformError);
                }
                return;
            // Runs the task and completes the target with the given result. If the target was
            // cancelled, nothing runs.
            case 25:
                SettableResult target = (SettableResult) firstArg;
                ResultTask task = (ResultTask) secondArg;
                SessionResult commandResult = (SessionResult) thirdArg;
                try {
                    if (!(target.state instanceof CancelledState)) {
                        task.run();
                        target.complete(commandResult);
                        return;
                    }
                    return;
                } catch (Throwable taskError) {
                    // A throw from the task, or from complete, fails the target.
                    target.fail(taskError);
                    return;
                }
            // Video counterpart of case 0, with its own event id and trailing argument.
            case 26:
                VideoEventDispatcher videoDispatcher = (VideoEventDispatcher) firstArg;
                TrackFormat videoFormat = (TrackFormat) secondArg;
                ReuseEvaluation videoEvaluation = (ReuseEvaluation) thirdArg;
                VideoListener videoListener = (VideoListener) videoDispatcher.listener;
                AnalyticsDispatcher videoAnalytics = ((ComponentListener) videoListener).owner.analyticsCollector;
                EventTime videoEventTime = videoAnalytics.readingEventTime();
                videoAnalytics.sendEvent(videoEventTime, 1017, new FormatChangeEvent(videoEventTime, videoFormat, videoEvaluation, 0));
                return;
            case 29:
                // A playback listener's error, with the time it was reported (ListenerBroadcaster).
                ((PlaybackListener) secondArg).onError((EventStamp) thirdArg);
                return;
            // Hands the WebView load request to the client implementation's static helper.
            case 27:
                WebViewClientProxyApi.WebViewClientImpl.requestLoading((WebViewClientProxyApi.WebViewClientImpl) firstArg, (WebView) secondArg, (WebResourceRequest) thirdArg);
                return;
            // Covers 28 and any other unlisted caseId by forwarding a client-certificate request
            // to the client implementation.
            default:
                WebViewClientProxyApi.WebViewClientImpl.onReceivedClientCertRequest((WebViewClientProxyApi.WebViewClientImpl) firstArg, (WebView) secondArg, (ClientCertRequest) thirdArg);
                return;
        }
    }
}
