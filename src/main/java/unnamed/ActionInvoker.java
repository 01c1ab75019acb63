/*
 * A no-argument Kotlin function object whose kind, fixed at construction, picks one of two actions
 * on a ReservationReminderViewModel owner. Even kinds send NavigateUp through navigateTo, and odd
 * kinds clear simpleDialog by setting it to null. Each valid kind returns Unit, and kinds outside
 * 0..5 throw a NullPointerException via throw null.
 */
package unnamed;

import app.driver.alerts.NavigationEvent;
import app.ui.dialog.model.TextDialogData;
import app.reminder.ReservationReminderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
   // selects which branch this instance runs
   public final int kind;
   /**
    * The owner is cast on every invoke, so a wrong type fails with ClassCastException only when
    * the function is called.
    */
   public final Object owner;

   public ActionInvoker(int kind, Object owner) {
      // Arity 0 for the Lambda base, matching Function0.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((ReservationReminderViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 2:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            ((ReservationReminderViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 4:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            ((ReservationReminderViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
