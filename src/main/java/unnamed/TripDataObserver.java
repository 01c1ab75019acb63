/*
 * A LiveData observer that ignores the emitted value and calls
 * ReservationReminderViewModel.updateTrip on its owner, for kind 0 and kind 1 alike. Other kinds
 * throw a NullPointerException.
 */
package unnamed;

import app.reminder.ReservationReminderViewModel;

import androidx.lifecycle.Observer;

public final class TripDataObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast on each emission, so it must be a ReservationReminderViewModel.
    */
   public final Object owner;

   public TripDataObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ReservationReminderViewModel.updateTrip((ReservationReminderViewModel)this.owner);
            break;
         case 1:
            ReservationReminderViewModel.updateTrip((ReservationReminderViewModel)this.owner);
            break;
         default:
            throw null;
      }
   }
}
