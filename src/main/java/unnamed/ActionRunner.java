package unnamed;

import app.driver.alerts.NavigationEvent;
import app.ui.dialog.model.TextDialogData;
import app.reservation.callbacks.ImmediateReservationViewModel;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * The owner must be an ImmediateReservationViewModel. Kinds 0, 2, 4, 5, 7, 8 and 10 hand null to
 * simpleDialog; kinds 1, 3, 6, 9 and 11 navigate up. The pattern is irregular, so check the table
 * rather than parity. Other kinds throw.
 */
public final class ActionRunner extends j implements a {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public ActionRunner(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object d() {
      switch (this.kind) {
         case 0:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 1:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 2:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 3:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 4:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 5:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 6:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 7:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 8:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 9:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 10:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 11:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         default:
            throw null;
      }
   }
}
