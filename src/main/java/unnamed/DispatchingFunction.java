/*
 * A Mapper whose invoke does one of two jobs, chosen by kind. Kind 0 sweeps a hash table of the
 * owner, and any other kind places a scroll delegate at an offset derived from a measured size.
 * The constructor sets owner, set and value once, and each branch casts them to the types it
 * expects, so pairing a kind with the wrong objects throws ClassCastException. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class DispatchingFunction implements Mapper {
   public final int kind;
   public final Object owner;
   public final int marker;
   public final Object set;

   public DispatchingFunction(Object owner, int marker, Object set, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.marker = marker;
      this.set = set;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            TableOwner state = (TableOwner) owner;
            HashTable table = (HashTable) set;
            Message2 message = (Message2) value;
            // Nothing happens unless marker equals the owner's generation, the table is the
            // owner's current table, and the message carries references.
            if (!(state.generation == marker && IntrinsicsHelper.areEqual(table, state.table)) || !(message instanceof ReferencedMessage)) {
               return Unit.INSTANCE;
            }

            // Walks the control bytes group by group and drops every occupied slot whose id differs from the marker.
            long[] control = table.control;
            // When control has fewer than two words, lastGroup is negative and no group is read.
            // Control then reaches the break and the final return.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = control[group];
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // Every group before the last gives 8 slots, and the last group gives 7. For
                     // example, control length 3 gives lastGroup 1, so group 0 scans 8 slots and
                     // group 1 scans 7.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        // The low byte is this slot's control byte, and only values below 128 are
                        // treated as occupied.
                        if ((word & 255L) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = table.keys[index];
                           boolean stale = table.ids[index] != marker;
                           if (stale) {
                              ReferencedMessage referenced = (ReferencedMessage) message;
                              ReferenceSet references = referenced.references;
                              DocumentUtils.bindTarget(references, key, state);
                              if (key instanceof DataEntry) {
                                 DataEntry entry = (DataEntry) key;
                                 if (!references.contains(entry)) {
                                    DocumentUtils.attachEntry(referenced.parent, entry);
                                 }

                                 ReferenceSet secondary = state.secondary;
                                 if (secondary != null) {
                                    secondary.remove(key);
                                 }
                              }
                           }

                           if (stale) {
                              table.removeAt(index);
                           }
                        }

                        word >>= 8;
                     }

                     // Only the last group has fewer than 8 slots, so the walk ends here.
                     if (slots != 8) {
                        return Unit.INSTANCE;
                     }
                  }

                  if (group == lastGroup) {
                     return Unit.INSTANCE;
                  }

                  group++;
               }
            }
            break;
         }
         default: {
            Layout2 layout = (Layout2) owner;
            Region2 region = (Region2) set;
            AbstractScrollDelegate scroller = (AbstractScrollDelegate) value;
            int size = layout.host.sizer.measure();
            if (size < 0) {
               size = 0;
            }
            // The offset is minus the smaller of size and marker. For example, size 50 with marker
            // 20 gives -20, and size 10 gives -10.
            int offset = -(size <= marker ? size : marker);
            // Reversed layouts shift along y, and the others shift along x.
            int dx = layout.reversed ? 0 : offset;
            int dy = layout.reversed ? offset : 0;
            scroller.visible = true;
            AbstractScrollDelegate.placeRelativeWithDefaultLayer(scroller, region, dx, dy);
            scroller.visible = false;
            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }
}
