/*
 * Wraps a RecordSink, passing formats and buffers through at once while holding back selected
 * records until close. Records that RecordUtils.shouldBuffer accepts are kept in insertion order
 * without duplicates and handed to the sink just before it closes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;

public final class CollectingWriter implements RecordWriter {
   public final RecordSink delegate;
   public final LinkedHashSet<Record> pendingRecords;

   public CollectingWriter(RecordSink delegate) {
      this.delegate = delegate;
      this.pendingRecords = new LinkedHashSet<>();
   }

   @Override
   public final void addRecord(Record record) {
      // Records that fail this test are neither kept nor forwarded.
      if (RecordUtils.shouldBuffer(record)) {
         this.pendingRecords.add(record);
      }
   }

   @Override
   public final int writeAndForward(TrackFormat format) {
      int result = delegate.write(format);
      // Video formats also add a FormatRecord carrying rotationDegrees, after the format itself is
      // written.
      if (FormatUtils.isVideo(format.sampleMimeType)) {
         delegate.add(new FormatRecord(format.rotationDegrees));
      }

      return result;
   }

   @Override
   public final void writeBuffer(int index, ByteBuffer buffer, WriteListener listener) {
      this.delegate.writeBuffer(index, buffer, listener);
   }

   @Override
   public final void close() {
      // Hand over the buffered records before closing the delegate.
      for (Record record : this.pendingRecords) {
         this.delegate.add(record);
      }

      this.delegate.close();
   }
}
