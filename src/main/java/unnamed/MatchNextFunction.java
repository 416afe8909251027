/*
 * A function that maps a regex match to the next match over the same input, or to null once the
 * search start passes the input's end. NEXT is the shared instance.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchNextFunction extends FunctionReferenceBase implements Mapper {
   public static final MatchNextFunction NEXT;

   @Override
   public final Object invoke(Object match) {
      MatchResultImpl current = (MatchResultImpl) match;
      CharSequence input = current.input;
      Matcher matcher = current.matcher;
      // An empty match advances by one character so the search cannot repeat it.
      int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
      MatchResultImpl next;
      // A start equal to the length is still searched. For example, in "ab" an empty match at 2
      // gives a start of 3, which yields null.
      if (from <= input.length()) {
         // The fresh matcher leaves the current result's matcher untouched.
         Matcher nextMatcher = matcher.pattern().matcher(input);
         next = Assertions.findNext(nextMatcher, from, input);
      } else {
         next = null;
      }
      return next;
   }

   public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      NEXT = new MatchNextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;", 0);
   }
}
