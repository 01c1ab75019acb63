/*
 * A no-argument function object that runs one of two actions on an ImmediateReservationViewModel,
 * chosen by the kind given at construction. Kinds 1, 3, 6, 9 and 11 send NavigateUp through
 * navigateTo. Kinds 0, 2, 4, 5, 7, 8 and 10 clear simpleDialog by setting it to null. Each returns
 * Unit, and any kind outside 0..11 throws a NullPointerException.
 */
package unnamed;

import app.driver.alerts.NavigationEvent;
import app.ui.dialog.model.TextDialogData;
import app.reservation.callbacks.ImmediateReservationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Held as Object and cast on every invoke, so a mismatched owner only fails when the function
    * runs.
    */
   public final Object owner;

   public ActionRunner(int kind, Object owner) {
      // Arity 0 for the Lambda base.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The kinds do not alternate evenly: 4 and 5, and 7 and 8, both clear the dialog, so
      // renumbering cases changes what each existing kind does.
      switch (this.kind) {
         case 0:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 1:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 3:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 5:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 6:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 8:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 9:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 10:
            ((ImmediateReservationViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 11:
            ((ImmediateReservationViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
