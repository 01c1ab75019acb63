/*
 * A do-nothing Function0 whose two shared instances, FIRST with kind 0 and SECOND with kind 1,
 * both return Unit when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRunnable extends Lambda implements Function0 {
   public static final NoOpRunnable FIRST = new NoOpRunnable(0);
   public static final NoOpRunnable SECOND = new NoOpRunnable(1);
   // selects which branch this instance runs
   public final int kind;

   /**
    * Nothing is checked at construction; an unknown kind throws a NullPointerException only on
    * invoke.
    */
   public NoOpRunnable(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
