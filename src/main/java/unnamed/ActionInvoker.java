package unnamed;

import app.driver.alerts.NavigationEvent;
import app.ui.dialog.model.TextDialogData;
import app.reminder.ReservationReminderViewModel;

import y.o;
import y.v.b.a;
import y.v.c.j;

/**
 * The owner must be a ReservationReminderViewModel. Even kinds navigate up; odd kinds hand null to
 * simpleDialog. Kinds above 5 throw NullPointerException.
 */
public final class ActionInvoker extends j implements a {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public ActionInvoker(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object d() {
      switch (this.kind) {
         case 0:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 1:
            ((ReservationReminderViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 2:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 3:
            ((ReservationReminderViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         case 4:
            ((ReservationReminderViewModel)this.owner).navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            return o.a;
         case 5:
            ((ReservationReminderViewModel)this.owner).simpleDialog.b((TextDialogData)null);
            return o.a;
         default:
            throw null;
      }
   }
}
