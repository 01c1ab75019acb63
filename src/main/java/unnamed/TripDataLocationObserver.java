/*
 * A LiveData observer that ignores the emitted value and calls TripDetailViewModel.updateMapTrip
 * on its owner, whether its kind is 0 or 1. Other kinds throw a NullPointerException.
 */
package unnamed;

import app.trip.detail.TripDetailViewModel;

import androidx.lifecycle.Observer;

public final class TripDataLocationObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast on each emission, so it must be a TripDetailViewModel.
    */
   public final Object owner;

   public TripDataLocationObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            TripDetailViewModel.updateMapTrip((TripDetailViewModel)this.owner);
            break;
         case 1:
            TripDetailViewModel.updateMapTrip((TripDetailViewModel)this.owner);
            break;
         default:
            throw null;
      }
   }
}
