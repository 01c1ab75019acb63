package unnamed;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * Both shared instances return the same value with no side effect. Any kind other than 0 or 1
 * throws NullPointerException.
 */
public final class NoOpRunnable extends j implements a {
   public static final NoOpRunnable FIRST = new NoOpRunnable(0);
   public static final NoOpRunnable SECOND = new NoOpRunnable(1);
   // selects which branch this instance runs
   public final int kind;

   public NoOpRunnable(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object d() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         return o.a;
      }
      return o.a;
   }
}
