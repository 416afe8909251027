package unnamed;

import android.os.Handler;

import java.util.Collections;
import java.util.Map;

import org.landetec.nativevideo.Media3PlayerActivity;

/**
 * Sends one player command, chosen by commandType, with an integer argument. Then it shows the
 * controls and clears the busy state.
 */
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
      Integer intValue = (Integer) value;

      // 0 sets the audio track, 1 the subtitle track, 2 seeks, 3 sets the bitrate, and any other
      // value sets the speed.
      switch (this.commandType) {
         case 0:
            // A null value throws NullPointerException here, before anything is sent. The other
            // branches throw when unboxing.
            intValue.getClass();
            int version = Media3PlayerActivity.version;
            Handler handler = ChannelHolder.handler;
            Map map = Collections.singletonMap("index", intValue);
            map.getClass();
            ChannelHolder.send("setAudioTrack", map);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 1:
            intValue.getClass();
            int version2 = Media3PlayerActivity.version;
            Handler handler2 = ChannelHolder.handler;
            Map map2 = Collections.singletonMap("index", intValue);
            map2.getClass();
            ChannelHolder.send("setSubtitleTrack", map2);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 2:
            int timeMs = intValue;
            int version3 = Media3PlayerActivity.version;
            Handler handler3 = ChannelHolder.handler;
            // The position is widened to long in the message. The int argument still limits it to
            // about 24.8 days of milliseconds.
            Map map3 = Collections.singletonMap("positionMs", (long) timeMs);
            map3.getClass();
            ChannelHolder.send("seek", map3);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         case 3:
            int bitrate = intValue;
            int version4 = Media3PlayerActivity.version;
            // A negative bitrate is sent as null
            Map map4 = Collections.singletonMap("bitrateMbps", bitrate < 0 ? null : intValue);
            map4.getClass();
            // Unlike the other commands, bitrate goes through sendCommand rather than
            // ChannelHolder.send.
            Media3PlayerActivity.sendCommand("setBitrate", map4);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
         default:
            int speed = intValue;
            int version5 = Media3PlayerActivity.version;
            Handler handler5 = ChannelHolder.handler;
            // Speed arrives in hundredths: 150 becomes 1.5.
            Float speedFloat = speed / 100.0F;
            Map map5 = Collections.singletonMap("speed", speedFloat);
            map5.getClass();
            ChannelHolder.send("setSpeed", map5);
            activity.controlsState.setValue(Boolean.TRUE);
            busyState.setValue(Boolean.FALSE);
            return result;
      }
   }
}
