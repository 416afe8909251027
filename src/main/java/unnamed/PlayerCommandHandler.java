/*
 * Callback that receives an Integer and sends one player command, chosen by commandType: 0 sets
 * the audio track, 1 the subtitle track, 2 seeks, 3 sets the bitrate and any other value sets the
 * speed. Every branch then sets controlsState to true and busyState to false, and returns
 * NativeLoadResult.INSTANCE. Most commands go through ChannelHolder.send, while bitrate goes
 * through Media3PlayerActivity.sendCommand.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import org.landetec.nativevideo.Media3PlayerActivity;

public final class PlayerCommandHandler implements Mapper {
   public final int commandType;
   public final Media3PlayerActivity activity;
   public final MutableState busyState;

   public PlayerCommandHandler(Media3PlayerActivity activity, MutableState busyState, int commandType) {
      this.commandType = commandType;
      this.activity = activity;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = NativeLoadResult.INSTANCE;
      MutableState busyState = this.busyState;
      Media3PlayerActivity activity = this.activity;
      // A non-Integer value throws ClassCastException, and a null one fails at the getClass check
      // or at unboxing before any command is sent.
      Integer argument = (Integer) value;

      switch (this.commandType) {
         case 0:
            // Throws NullPointerException for a null index, before anything is sent or any state
            // changes.
            argument.getClass();
            Map audioArgs = Collections.singletonMap("index", argument);
            audioArgs.getClass();
            ChannelHolder.send("setAudioTrack", audioArgs);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 1:
            argument.getClass();
            Map subtitleArgs = Collections.singletonMap("index", argument);
            subtitleArgs.getClass();
            ChannelHolder.send("setSubtitleTrack", subtitleArgs);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 2:
            int timeMs = argument;
            // The millisecond int is widened to long for the positionMs entry.
            Map seekArgs = Collections.singletonMap("positionMs", (long) timeMs);
            seekArgs.getClass();
            ChannelHolder.send("seek", seekArgs);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 3:
            int bitrate = argument;
            // A negative bitrate is sent as null
            Map bitrateArgs = Collections.singletonMap("bitrateMbps", bitrate < 0 ? null : argument);
            bitrateArgs.getClass();
            Media3PlayerActivity.sendCommand("setBitrate", bitrateArgs);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         default:
            // The integer is divided by 100, so 150 becomes 1.5f and 100 becomes 1.0f.
            int speed = argument;
            Float speedFloat = speed / 100.0F;
            Map speedArgs = Collections.singletonMap("speed", speedFloat);
            speedArgs.getClass();
            ChannelHolder.send("setSpeed", speedArgs);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
      }
   }
}
