/*
 * A no-argument function object that does nothing and returns Unit. The shared instances FIRST and
 * SECOND carry kinds 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction FIRST = new NoOpAction(0);
   public static final NoOpAction SECOND = new NoOpAction(1);
   // selects which branch this instance runs
   public final int kind;

   /**
    * The constructor is public, so any kind can be built, but only 0 and 1 return; others throw a
    * NullPointerException.
    */
   public NoOpAction(int kind) {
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
