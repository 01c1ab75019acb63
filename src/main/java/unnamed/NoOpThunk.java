package unnamed;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * Five shared instances, kinds 0 to 4. Each returns the same value with no side effect. A new
 * instance with any other kind throws when run.
 */
public final class NoOpThunk extends j implements a {
   public static final NoOpThunk FIRST = new NoOpThunk(0);
   public static final NoOpThunk SECOND = new NoOpThunk(1);
   public static final NoOpThunk THIRD = new NoOpThunk(2);
   public static final NoOpThunk FOURTH = new NoOpThunk(3);
   public static final NoOpThunk FIFTH = new NoOpThunk(4);
   // selects which branch this instance runs
   public final int kind;

   public NoOpThunk(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object d() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return o.a;
         case 1:
            return o.a;
         case 2:
            return o.a;
         case 3:
            return o.a;
         case 4:
            return o.a;
         default:
            throw null;
      }
   }
}
