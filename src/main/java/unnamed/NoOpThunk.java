/*
 * A no-argument function object that does nothing and returns Unit. Five shared instances, FIRST
 * to FIFTH, carry kinds 0 to 4, and the switch in invoke returns the same result for every one of
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpThunk extends Lambda implements Function0 {
   public static final NoOpThunk FIRST = new NoOpThunk(0);
   public static final NoOpThunk SECOND = new NoOpThunk(1);
   public static final NoOpThunk THIRD = new NoOpThunk(2);
   public static final NoOpThunk FOURTH = new NoOpThunk(3);
   public static final NoOpThunk FIFTH = new NoOpThunk(4);
   // selects which branch this instance runs
   public final int kind;

   /**
    * The kind is not validated here; a kind outside 0..4 passes construction and only throws a
    * NullPointerException once invoked.
    */
   public NoOpThunk(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
