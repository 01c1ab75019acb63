package unnamed;

import app.driver.alerts.NavigationEvent;
import app.route.update.UpdateTripRouteViewModel;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * Both kinds navigate up. The owner must be an UpdateTripRouteViewModel, or the cast throws
 * ClassCastException.
 */
public final class AppActionRunner extends j implements a {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public AppActionRunner(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object d() {
      switch (this.kind) {
         case 0:
            ((UpdateTripRouteViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 1:
            ((UpdateTripRouteViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         default:
            throw null;
      }
   }
}
