package unnamed;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * Both shared instances return the same value with no side effect. Any kind other than 0 or 1
 * throws NullPointerException.
 */
public final class NoOpCallback extends j implements a {
   public static final NoOpCallback FIRST = new NoOpCallback(0);
   public static final NoOpCallback SECOND = new NoOpCallback(1);
   // selects which branch this instance runs
   public final int kind;

   public NoOpCallback(int kind) {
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
