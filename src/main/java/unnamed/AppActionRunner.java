/*
 * A no-argument function object that sends NavigateUp to its UpdateTripRouteViewModel owner and
 * returns Unit, for kind 0 and kind 1 alike. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.driver.alerts.NavigationEvent;
import app.route.update.UpdateTripRouteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppActionRunner extends Lambda implements Function0 {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast on each invoke, so only an UpdateTripRouteViewModel works here.
    */
   public final Object owner;

   public AppActionRunner(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((UpdateTripRouteViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((UpdateTripRouteViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
