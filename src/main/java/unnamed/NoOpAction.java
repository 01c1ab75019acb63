package unnamed;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * Both shared instances do nothing when run. Any other kind throws NullPointerException.
 */
public final class NoOpAction extends j implements a {
   public static final NoOpAction FIRST = new NoOpAction(0);
   public static final NoOpAction SECOND = new NoOpAction(1);
   // selects which branch this instance runs
   public final int kind;

   public NoOpAction(int kind) {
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
