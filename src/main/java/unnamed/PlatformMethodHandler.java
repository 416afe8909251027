/*
 * Routes many unrelated callback interfaces through one object: each instance holds an integer
 * kind and two untyped payloads, and each interface method casts first and second to the types its
 * kind expects before doing its work. A caller picks the behaviour at construction time, so the
 * kind must match the interface method that will be invoked, or the casts fail with
 * ClassCastException. Branches cover Flutter platform-channel requests, transmux completion and
 * error events, media session and controller updates, analytics forwarding, SQLite event-store
 * reads and deletes, codec scoring and key primitive lookup. Instance state is final; the transmux
 * branches also read and clear the static active task in TransmuxChannel.
 */
package unnamed;

import android.app.ActivityManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.landetec.androidtv.MainActivity;
import org.landetec.androidtv.LandetecApplication;

// Shared callback implementation; `kind` selects which behaviour each entry point runs.
public final class PlatformMethodHandler implements MethodChannel.MethodCallHandler, IterationFinishedEvent, ListenerEvent,
        ValueConsumer, RendererArrayFactory, RemoteCallbackTask, PlayerStateUpdate, ControllerTask, CodecScorer,
        SessionCommandTask, AdvanceCheck, DatabaseFunction, StoreAction {
   /**
    * Selects the branch taken inside whichever interface method is called; values not matched by a
    * case fall through to that method's default branch.
    */
   public final int kind;
   /**
    * First payload, cast per kind; its meaning differs in every branch, for example the event
    * time, the session stub or the event store.
    */
   public final Object first;
   /**
    * Second payload, cast per kind alongside first.
    */
   public final Object second;

   /**
    * Stores the wrapper and the error under kind 28, which onTransmuxResult handles in its default
    * branch; the TransmuxResult argument is not kept.
    */
   public PlatformMethodHandler(TaggedWrapper wrapper, TransmuxResult transmuxResult, TransmuxException error) {
      kind = 28;
      this.first = wrapper;
      this.second = error;
   }

   @Override
   public void onTransmuxResult(Object listener) {
      // Locals copy the fields once so each branch casts them without re-reading this.
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 2:
            {
               EventTime eventTime = (EventTime) first;
               LoadData loadData = (LoadData) second;
               ((AnalyticsListener) listener).onLoadData(eventTime, loadData);
               return;
            }
         case 3:
            {
               EventTime eventTime = (EventTime) first;
               AudioTrackConfig config = (AudioTrackConfig) second;
               ((AnalyticsListener) listener).onAudioTrackConfigured(eventTime, config);
               return;
            }
         case 4:
            {
               EventTime eventTime = (EventTime) first;
               Exception e = (Exception) second;
               ((AnalyticsListener) listener).onEventError(eventTime, e);
               return;
            }
         case 12:
            {
               // The listener receives the integer payload before the item, the reverse of the
               // field order.
               PlaybackItem info = (PlaybackItem) first;
               Integer value = (Integer) second;
               ((PlayerEventListener) listener).onItemEvent(value, info);
               return;
            }
         case 27:
            {
               TaggedWrapper wrapper = (TaggedWrapper) first;
               TransmuxResult transmuxResult = (TransmuxResult) second;
               TransformListener transformListener = (TransformListener) listener;
               ((TransformerState) wrapper.delegate).listeners.getClass();
               TransmuxListener transmuxListener = (TransmuxListener) transformListener;
               transmuxListener.getClass();
               TransmuxTask task = TransmuxChannel.activeTask;
               // A completion is reported only for the task currently tracked, and only when its
               // id equals the id of the composition this listener was built for; a completion for
               // an older or different composition is ignored.
               if (task != null) {
                  CompositionItem item = transmuxListener.composition;
                  if (!task.taskId.equals(item.id)) {
                     task = null;
                  }
                  if (task != null) {
                     // Tracking stops and the static slot is cleared before emitting, so a later
                     // event for the same task finds no active task and does nothing.
                     TransmuxChannel.stopTracking(task);
                     TransmuxChannel.activeTask = null;
                     KeyValuePair[] pairs = new KeyValuePair[4];
                     String taskId = task.taskId;
                     int videoProcess = transmuxResult.videoConversionProcess;
                     int audioProcess = transmuxResult.audioConversionProcess;
                     // Emits a four-entry map such as event=complete, taskId=t1,
                     // videoConversionProcess and audioConversionProcess copied from the result as
                     // boxed integers.
                     pairs[0] = new KeyValuePair("event", "complete");
                     pairs[1] = new KeyValuePair("taskId", taskId);
                     Integer video = videoProcess;
                     pairs[2] = new KeyValuePair("videoConversionProcess", video);
                     Integer audio = audioProcess;
                     pairs[3] = new KeyValuePair("audioConversionProcess", audio);
                     TransmuxChannel.emit(MapUtilsKt.mapOf(pairs));
                  }
               }
               return;
            }
         default:
            {
               // Error path for kind 28 and any other unmatched kind, using the same task-matching
               // rule as the completion branch.
               TaggedWrapper wrapper = (TaggedWrapper) first;
               TransmuxException error = (TransmuxException) second;
               TransformListener transformListener = (TransformListener) listener;
               ((TransformerState) wrapper.delegate).listeners.getClass();
               TransmuxListener transmuxListener = (TransmuxListener) transformListener;
               transmuxListener.getClass();
               TransmuxTask task = TransmuxChannel.activeTask;
               if (task != null) {
                  CompositionItem item = transmuxListener.composition;
                  if (!task.taskId.equals(item.id)) {
                     task = null;
                  }
                  if (task != null) {
                     TransmuxChannel.stopTracking(task);
                     TransmuxChannel.activeTask = null;
                     // The partial output file of the failed task is deleted before the error is
                     // reported.
                     task.output.delete();
                     String taskId = task.taskId;
                     String message = error.getMessage();
                     // A null exception message is replaced with the fixed text so the emitted map
                     // always carries a non-null message.
                     String errorMessage = message == null ? "Transmux failed" : message;
                     KeyValuePair[] pairs = new KeyValuePair[4];
                     int errorCode = error.errorCode;
                     pairs[0] = new KeyValuePair("event", "error");
                     pairs[1] = new KeyValuePair("taskId", taskId);
                     pairs[2] = new KeyValuePair("message", errorMessage);
                     Integer code = errorCode;
                     pairs[3] = new KeyValuePair("errorCode", code);
                     TransmuxChannel.emit(MapUtilsKt.mapOf(pairs));
                  }
               }
               return;
            }
      }
   }

   @Override
   public void accept(Object value) {
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 18:
            {
               SessionStub stub = (SessionStub) first;
               TrackSelectionSettings settings = (TrackSelectionSettings) second;
               SessionPlayer player = (SessionPlayer) value;
               // With no overrides the settings are passed to the player unchanged.
               OverrideMap overrides = settings.overrides;
               if (!overrides.isEmpty()) {
                  TrackSelectionSettingsBuilder builder = settings.buildUpon().clearOverrides();
                  Iterator iterator = overrides.overrideValues().iterate();
                  while (iterator.hasNext()) {
                     TrackOverride override = (TrackOverride) iterator.next();
                     TrackGroupInfo group = override.group;
                     // Looks up the group in the player's current track info by id, so overrides
                     // built against an older track list keep working after the list is rebuilt.
                     TrackGroupInfo current = stub.playerInfo.groupsById.get(group.id);
                     // Re-point the override at the player's current group with the same id and length.
                     if (current != null && override.group.length == current.length) {
                        builder.addOverride(new TrackOverride(current, override.trackIndices));
                        continue;
                     }
                     // When no current group has that id, or its length differs, the original
                     // override is kept as is; for example a stored group of length 3 against a
                     // current group of length 2 is not re-pointed.
                     builder.addOverride(override);
                  }
                  settings = builder.build();
               }
               player.setTrackSelectionSettings(settings);
               return;
            }
         case 19:
            {
               SessionStub stub = (SessionStub) first;
               SessionControllerInfo controller = (SessionControllerInfo) second;
               SessionPlayer player = (SessionPlayer) value;
               // The session is held by reference; nothing is sent once it is gone or released.
               SessionImpl session = stub.sessionRef.get();
               if (session != null && !session.isReleased()) {
                  session.notifyController(controller, false);
               }
               return;
            }
         case 20:
            {
               SessionStub stub = (SessionStub) first;
               Surface surface = (Surface) second;
               SessionPlayer player = (SessionPlayer) value;
               // Throws NullPointerException if the session has been cleared, so a surface is only
               // set on a live session.
               stub.sessionRef.get().getClass();
               // A null surface detaches video output and drops the stored holder; otherwise the
               // new wrapper is stored on the stub and the same object is handed to the player.
               if (surface == null) {
                  player.setVideoSurface(null);
                  stub.surfaceHolder = null;
               } else {
                  player.setVideoSurface(stub.surfaceHolder = new SurfaceHolderWrapper(surface));
               }
               return;
            }
         default:
            {
               LoadEventDispatcher dispatcher = (LoadEventDispatcher) first;
               LoadData loadData = (LoadData) second;
               ((MediaSourceListener) value).onLoadData(dispatcher.windowIndex, (PeriodId) dispatcher.mediaPeriodId, loadData);
               return;
            }
      }
   }

   @Override
   public Object applyToDatabase(Object value) {
      EventStore store = (EventStore) this.first;
      Destination destination = (Destination) this.second;
      SQLiteDatabase database = (SQLiteDatabase) value;
      store.getClass();
      ArrayList events = new ArrayList<>();
      // When no context row exists for the destination, no events are read and the list stays
      // empty.
      Long contextId = EventStore.findContextId(database, destination);
      if (contextId != null) {
         // Reads at most loadBatchSize rows for the context; the row callback built here adds each
         // decoded event to the events list.
         EventStore.readCursor(database.query("events",
                 new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                 "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                 String.valueOf(store.config.loadBatchSize)), new WatchNextChannelHandler(store, events, destination, 12));
      }
      HashMap metadataByEvent = new HashMap<>();
      // Builds an id list from the loaded events; for ids 4 and 9 the selection becomes event_id
      // IN (4,9), with a comma only between entries because the last index is skipped.
      StringBuilder builder = new StringBuilder("event_id IN (");
      for (int i = 0; i < events.size(); i++) {
         builder.append(((PersistedEvent) events.get(i)).id);
         if (i < events.size() - 1) {
            builder.append(',');
         }
      }
      StringBuilder selection = builder.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
              null, null, null, null);
      try {
         // Groups metadata rows by event id; a set per id is created on first sight, so an event
         // with three rows ends up with a three-entry set unless two rows are equal.
         while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set metadata = (Set) metadataByEvent.get(eventId);
            if (metadata == null) {
               metadata = new HashSet<>();
               metadataByEvent.put(eventId, metadata);
            }
            metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // The cursor is closed in finally so it is released even if reading a row throws.
         cursor.close();
      }
      // A ListIterator lets each event be replaced in place, keeping the original order of the
      // list.
      ListIterator iterator = events.listIterator();
      while (iterator.hasNext()) {
         PersistedEvent event = (PersistedEvent) iterator.next();
         long id = event.id;
         // Events with no metadata rows are left untouched.
         if (!metadataByEvent.containsKey(id)) {
            continue;
         }
         EventRecordBuilder recordBuilder = event.record.toBuilder();
         for (MetadataEntry entry : (Set<MetadataEntry>) metadataByEvent.get(id)) {
            recordBuilder.addMetadata(entry.name, entry.value);
         }
         Destination transportContext = event.transportContext;
         EventRecord record = recordBuilder.build();
         // The rebuilt record carries every metadata pair; the id and transport context are copied
         // from the old entry.
         iterator.set(new PersistedEvent(id, transportContext, record));
      }
      return events;
   }

   @Override
   public void removeQueueItem(SessionControllerInfo controller) {
      Object second = this.second;
      LegacyStub stub = (LegacyStub) this.first;
      switch (this.kind) {
         case 16:
            ((PlayerAction) second).perform(stub.session.player);
            return;
         default:
            {
               String mediaId = ((QueueItemRef) second).mediaId;
               // Both null and empty media ids are rejected with a warning and nothing is removed.
               if (TextUtils.isEmpty(mediaId)) {
                  Logger2.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
               } else {
                  SessionPlayer player = stub.session.player;
                  // Command 17 must be available because the timeline is read to locate the item;
                  // the warning below names it as COMMAND_GET_TIMELINE.
                  if (player.isCommandAvailable(17)) {
                     MediaTimeline timeline = player.getTimeline();
                     TimelineWindow window = new TimelineWindow();
                     // Removes only the first window whose media id matches; for windows with ids
                     // a, b, c and mediaId b, item 1 is removed. No match removes nothing and logs
                     // nothing.
                     for (int i = 0; i < timeline.getWindowCount(); i++) {
                        if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                           player.removeMediaItem(i);
                           return;
                        }
                     }
                     return;
                  }
                  Logger2.warn("MediaSessionLegacyStub",
                          "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
               }
               return;
            }
      }
   }

   @Override
   public void updatePlayerState(SessionController controller) {
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 14:
            // Kind 14 applies the stored player info update with its flags.
            controller.applyUpdate((PlayerInfoUpdate) first, (UpdateFlags) second);
            return;
         default:
            {
               PlayerCommands playerCommands = (PlayerCommands) first;
               SessionCommands sessionCommands = (SessionCommands) second;
               ControllerHost host = controller.host;
               // A disconnected controller ignores the update, and a connected one does work only
               // when at least one of the two command sets differs from what it holds.
               if (controller.isConnected()) {
                  boolean sessionCommandsSame = Objects.equals(controller.availableSessionCommands, sessionCommands);
                  boolean playerCommandsSame = Objects.equals(controller.availablePlayerCommands, playerCommands);
                  if (!sessionCommandsSame || !playerCommandsSame) {
                     controller.availablePlayerCommands = playerCommands;
                     boolean fallback = false;
                     boolean commandsChanged;
                     // Effective commands are the new session commands combined with the custom
                     // commands; commandsChanged is true only if that combination differs from the
                     // previous one, so a session-command change that yields the same effective
                     // set triggers no command event.
                     if (!sessionCommandsSame) {
                        controller.availableSessionCommands = sessionCommands;
                        SessionCommands previous = controller.effectiveCommands;
                        commandsChanged = !(controller.effectiveCommands = controller.combineCommands(sessionCommands,
                                controller.customCommands)).equals(previous);
                     } else {
                        commandsChanged = false;
                     }
                     boolean commandListChanged;
                     boolean buttonListChanged;
                     // Both lists are rebuilt when player commands changed or the effective
                     // commands changed; otherwise they keep their previous values.
                     if (playerCommandsSame && !commandsChanged) {
                        commandListChanged = false;
                        buttonListChanged = false;
                     } else {
                        CommandList previousCommandList = controller.commandList;
                        CommandList previousButtonList = controller.buttonList;
                        // The command list is assigned first inside the argument list, so the
                        // button list is built from the freshly built command list, not the old
                        // one.
                        controller.buttonList = SessionController.buildButtonList(
                                controller.commandList = SessionController.buildCommandList(controller.customLayout,
                                        controller.mediaButtons, playerCommands, controller.effectiveCommands,
                                        controller.extras),
                                controller.mediaButtons, controller.extras, playerCommands,
                                controller.effectiveCommands, controller.isLegacyController());
                        commandListChanged = !controller.commandList.equals(previousCommandList);
                        buttonListChanged = !controller.buttonList.equals(previousButtonList);
                     }
                     // Notifications go out in a fixed order: command listeners, then the
                     // available-commands callback, then the button-list and command-list checks.
                     if (commandsChanged) {
                        controller.listeners.sendEvent(13, new ControllerEventTask(controller, 1));
                     }
                     if (!playerCommandsSame) {
                        host.getClass();
                        // Each callback step asserts it runs on the looper of the host's handler
                        // and fails the state check otherwise.
                        Checks.checkState(Looper.myLooper() == host.handler.getLooper());
                        ControllerCallback callback = host.callback;
                        callback.controller.onAvailableCommandsChanged(callback.token, false);
                     }
                     if (buttonListChanged) {
                        host.getClass();
                        Checks.checkState(Looper.myLooper() == host.handler.getLooper());
                        host.callback.getClass();
                     }
                     if (commandListChanged) {
                        host.getClass();
                        // fallback is never set to true, so this check also passes only on the
                        // handler's looper.
                        Checks.checkState(Looper.myLooper() == host.handler.getLooper() ? true : fallback);
                        host.callback.onButtonsChanged();
                     }
                  }
               }
               return;
            }
      }
   }

   @Override
   public int scoreCodec(MediaCodecInfo info) {
      // Returns one of two values: 0 when the codec supports the format under the given name,
      // Integer.MAX_VALUE otherwise.
      String name = (String) this.first;
      CodecFormat format = (CodecFormat) this.second;
      // Throws NullPointerException before the support check when no format is held.
      format.getClass();
      if (CodecSupport.isSupported(info, name, format)) {
         return 0;
      }
      return Integer.MAX_VALUE;
   }

   @Override
   public void notifyCallback(ControllerCallbackBinder binder, int sequence) throws RemoteException {
      Object second = this.second;
      SessionController controller = (SessionController) this.first;
      switch (this.kind) {
         case 9:
            {
               MediaMetadata metadata = (MediaMetadata) second;
               // Kind 9 sends metadata serialised according to whether the controller is a legacy
               // one.
               binder.sendMetadata(controller.sessionBinder, sequence, metadata.toBundle(controller.isLegacyController()));
               return;
            }
         case 10:
            {
               TrackSelectionSettings settings = (TrackSelectionSettings) second;
               binder.sendTrackSelectionSettings(controller.sessionBinder, sequence, settings.toBundle());
               return;
            }
         case 11:
            {
               PlaybackRate rate = (PlaybackRate) second;
               SessionBinder sessionBinder = controller.sessionBinder;
               Bundle bundle = new Bundle();
               // Kind 11 packs speed and pitch into a bundle under the rate's keys and sends it
               // with the given sequence number.
               bundle.putFloat(PlaybackRate.KEY_SPEED, rate.speed);
               bundle.putFloat(PlaybackRate.KEY_PITCH, rate.pitch);
               binder.sendPlaybackParameters(sessionBinder, sequence, bundle);
               return;
            }
         default:
            {
               Surface surface = (Surface) second;
               // The default branch sends the raw surface, which may be null.
               binder.sendSurface(controller.sessionBinder, sequence, surface);
               return;
            }
      }
   }

   @Override
   public boolean advanceIfNeeded() {
      PlaybackLoop loop = (PlaybackLoop) this.first;
      LoopWindow window = (LoopWindow) this.second;
      // Once finished is true the loop is not touched again and every later call returns true
      // straight away.
      if (!loop.finished) {
         loop.prepare();
         // The window position is resolved against the loop's base position and written back, so
         // the next call starts from the resolved value.
         long position = window.position = LoopWindow.resolve(loop.basePosition, window.position);
         // Advances to the end of the window, position plus duration; for position 1000 and
         // duration 500 the target is 1500, and a false result from advanceTo marks the loop
         // finished.
         loop.finished = !loop.advanceTo(loop.source, position + window.duration);
      }
      return loop.finished;
   }

   @Override
   public Renderer[] createRenderers() {
      TextureSurface surface = (TextureSurface) this.first;
      TrackFormat format = (TrackFormat) this.second;
      // Always returns one renderer: one built by the factory when it supports the format,
      // otherwise a fallback renderer for that format.
      return new Renderer[]{surface.factory.supports(format)
              ? new FactoryRenderer(surface.factory.create(format), null)
              : new FallbackRenderer(0, format)};
   }

   @Override
   public void forwardEvent(Object listener, EventFlags flags) {
      AnalyticsCollector collector = (AnalyticsCollector) this.first;
      AnalyticsPlayer player = (AnalyticsPlayer) this.second;
      ((AnalyticsListener) listener).onEvents(player, new ListenerEvents(flags, collector.eventTimes));
   }

   @Override
   public Object execute() {
      StoreHolder holder = (StoreHolder) this.first;
      Iterable events = (Iterable) this.second;
      EventStore store = (EventStore) holder.store;
      store.getClass();
      // The delete is skipped for an empty id list; otherwise a single statement removes every
      // listed event by _id.
      if (events.iterator().hasNext()) {
         String statement = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(events));
         store.getDatabase().compileStatement(statement).execute();
      }
      // No value is produced; null satisfies the return type.
      return null;
   }

   @Override
   public Object chainOrCancel(SessionImpl session, SessionControllerInfo controller, int sequence) {
      Object second = this.second;
      SessionCommandTask chained = (SessionCommandTask) this.first;
      switch (this.kind) {
         case 21:
            {
               SessionCommandHandler handler = (SessionCommandHandler) second;
               // Otherwise the chained task runs first and its future is transformed
               // asynchronously by a handler built from the command handler with tag 7.
               return session.isReleased()
                       ? FutureUtils.immediateResult(new SessionResult(-100))
                       : FutureChains.transformAsync((ListenableResult) chained.chainOrCancel(session, controller, sequence),
                               new WatchNextChannelHandler(session, controller, handler, 7));
            }
         default:
            {
               // Same chaining as kind 21, but with a player task handler and tag 8.
               SessionPlayerTask handler = (SessionPlayerTask) second;
               return session.isReleased()
                       ? FutureUtils.immediateResult(new SessionResult(-100))
                       : FutureChains.transformAsync((ListenableResult) chained.chainOrCancel(session, controller, sequence),
                               new WatchNextChannelHandler(session, controller, handler, 8));
            }
      }
   }

   public Object getPrimitive(KeyHandle handle) throws GeneralSecurityException {
      PrimitiveRegistry registry = (PrimitiveRegistry) this.first;
      PrimitiveWrapper primitiveKind = (PrimitiveWrapper) this.second;
      KeyData key = handle.getKey();
      // Maps the wrapper's kind to the requested primitive class: 0 gives AeadCipher, 1
      // DeterministicCipher, 2 HybridCipher, and every other value MacPrimitive; for kind 5 the
      // registry is asked for a MacPrimitive.
      int type = primitiveKind.kind;
      Class primitiveClass;
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               primitiveClass = MacPrimitive.class;
            } else {
               primitiveClass = HybridCipher.class;
            }
         } else {
            primitiveClass = DeterministicCipher.class;
         }
      } else {
         primitiveClass = AeadCipher.class;
      }

      return registry.getPrimitive(key, primitiveClass);
   }

   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Starts null and is reused by the Dolby Vision and HDR-type branches as their fallback
      // value.
      Object missing = null;
      switch (this.kind) {
         case 0:
            {
               BackgroundTaskState state = (BackgroundTaskState) this.first;
               CompletionHandler completion = (CompletionSignal) this.second;
               String method = call.method;
               if (IntrinsicsHelper.areEqual(method, "getBudget")) {
                  // getBudget always answers the constant 60.
                  result.success(60);
               } else if (IntrinsicsHelper.areEqual(method, "backgroundComplete")) {
                  Boolean ok = (Boolean) call.argument("ok");
                  // Missing or null arguments count as false for both ok and permanent.
                  boolean succeeded = ok != null ? ok.booleanValue() : false;
                  Boolean permanent = (Boolean) call.argument("permanent");
                  state.permanent = permanent != null ? permanent.booleanValue() : false;
                  // The channel reply is sent before the completion is signalled, so the caller
                  // gets its answer even if completion work follows.
                  result.success(null);
                  completion.complete(succeeded);
               } else {
                  result.notImplemented();
               }
               return;
            }
         default:
            {
               ProcessStateTracker tracker = (ProcessStateTracker) this.first;
               MainActivity activity = (MainActivity) this.second;
               String method = call.method;
               // A null method name skips the switch and is answered with notImplemented.
               if (method != null) {
                  // Trigger used by displayCapabilities when the caller passes none.
                  String defaultTrigger = "pull";
                  switch (method) {
                     case "audioCapabilities":
                        result.success(AudioCapabilities.query(activity));
                        return;
                     case "mediaCodecCapabilities":
                        {
                           Boolean includeSoftware = (Boolean) call.argument("includeSoftwareDecoders");
                           result.success(CodecCapabilities.collect(
                                   includeSoftware != null ? includeSoftware.booleanValue() : false));
                           return;
                        }
                     case "exitApp":
                        // The reply is sent before the task is finished and removed, so the call
                        // completes on the Dart side first.
                        result.success(Boolean.TRUE);
                        activity.finishAndRemoveTask();
                        return;
                     case "deviceMemory":
                        {
                           KeyValuePair[] pairs = new KeyValuePair[2];
                           Object systemService = activity.getSystemService("activity");
                           // Throws NullPointerException if the activity service is unavailable.
                           systemService.getClass();
                           ActivityManager manager = (ActivityManager) systemService;
                           ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                           manager.getMemoryInfo(info);
                           Long totalMem = info.totalMem;
                           // Replies with a two-entry map of total memory in bytes and the low-RAM
                           // flag.
                           pairs[0] = new KeyValuePair("totalMem", totalMem);
                           Boolean lowRam = manager.isLowRamDevice();
                           pairs[1] = new KeyValuePair("lowRam", lowRam);
                           result.success(MapUtilsKt.mapOf(pairs));
                           return;
                        }
                     case "isTvDevice":
                        result.success(DeviceUtils.isTvDevice(activity));
                        return;
                     case "buildFingerprint":
                        result.success(Build.FINGERPRINT);
                        return;
                     case "uptimeMillis":
                        result.success(Long.valueOf(SystemClock.uptimeMillis()));
                        return;
                     case "displayCapabilities":
                        {
                           String trigger = (String) call.argument("trigger");
                           result.success(PlatformDisplayUtils.collectDisplayInfo(activity,
                                   trigger != null ? trigger : defaultTrigger));
                           return;
                        }
                     case "dolbyVisionCodecCapabilities":
                        {
                           // Capabilities are collected without software decoders, and each of the
                           // three flags is true only when the stored value is Boolean TRUE; a
                           // missing or non-Boolean value gives false.
                           Map capabilities = CodecCapabilities.collect(false);
                           Object p5Value = capabilities.get("supportsDvP5");
                           Boolean p5 = p5Value instanceof Boolean ? (Boolean) p5Value : null;
                           Boolean yes = Boolean.TRUE;
                           Boolean supportsP5 = IntrinsicsHelper.areEqual(p5, yes);
                           KeyValuePair p5Pair = new KeyValuePair("supportsDvP5", supportsP5);
                           Object p7Value = capabilities.get("supportsDvP7");
                           Boolean supportsP7 = IntrinsicsHelper.areEqual(p7Value instanceof Boolean ? (Boolean) p7Value : null, yes);
                           KeyValuePair p7Pair = new KeyValuePair("supportsDvP7", supportsP7);
                           Object p8Value = capabilities.get("supportsDvP8");
                           Object p8 = p8Value instanceof Boolean ? (Boolean) p8Value : missing;
                           KeyValuePair[] pairs = new KeyValuePair[3];
                           pairs[0] = p5Pair;
                           pairs[1] = p7Pair;
                           Boolean supportsP8 = IntrinsicsHelper.areEqual(p8, yes);
                           pairs[2] = new KeyValuePair("supportsDvP8", supportsP8);
                           result.success(MapUtilsKt.mapOf(pairs));
                           return;
                        }
                     case "renderer":
                        result.success(LandetecApplication.renderer);
                        return;
                     case "previousExits":
                        {
                           // Exit history is gathered by a task running on a new named thread;
                           // this branch returns without replying, so the reply comes from the
                           // task through the stored result.
                           ExitHistoryTask task = new ExitHistoryTask(tracker, activity, result, 6);
                           Thread thread = new WorkerThread(task);
                           thread.setName("landetec-exit-history");
                           thread.start();
                           return;
                        }
                     case "setProcessState":
                        {
                           String state = (String) call.argument("state");
                           // A null state is stored as an empty string before being published, and
                           // the reply follows publishing.
                           tracker.state = state == null ? "" : state;
                           tracker.publish();
                           result.success(null);
                           return;
                        }
                     case "displayHdrTypes":
                        {
                           // Reads types from a fresh pull of display info; anything that is not a
                           // List is answered with an empty list.
                           Object types = PlatformDisplayUtils.collectDisplayInfo(activity, "pull").get("types");
                           if (types instanceof List) {
                              missing = (List) types;
                           }
                           result.success(missing == null ? EmptyList.INSTANCE : missing);
                           return;
                        }
                     default:
                        break;
                  }
               }
               // Any method name not matched above also ends here.
               result.notImplemented();
               return;
            }
      }
   }

   /**
    * General constructor; the caller pairs kind with payloads of the types that kind's branch
    * casts to.
    */
   public PlatformMethodHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
