/*
 * Wraps a Matcher and its input, building the named group collection eagerly and the group value
 * list lazily, with both views reading through this object.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
   public final Matcher matcher;
   public final MatchGroupCollection namedGroups;
   public final CharSequence input;
   public GroupValueList groups;

   public MatchResultImpl(Matcher matcher, CharSequence input) {
      // A null input throws NullPointerException here.
      input.getClass();
      this.matcher = matcher;
      this.input = input;
      this.namedGroups = new MatchGroupCollection(0, this);
   }

   // Created lazily on first access.
   public final List getGroups() {
      if (this.groups == null) {
         this.groups = new GroupValueList(this);
      }

      GroupValueList result = this.groups;
      // Never null at this point, because it was just assigned if missing.
      result.getClass();
      return result;
   }
}
