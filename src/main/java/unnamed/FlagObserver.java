/*
 * A LiveData observer that ignores the emitted value and asks its TripDetailViewModel owner to
 * recompute one state through a static helper. Kinds 0, 8 and 9 call updateWaitingForArrival,
 * kinds 1 to 3 call updateNearStart, and kinds 4 to 7 call updateNearDestination. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import app.trip.detail.TripDetailViewModel;

import androidx.lifecycle.Observer;

public final class FlagObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Handed to the static helpers after a cast, so it must be a TripDetailViewModel.
    */
   public final Object owner;

   public FlagObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      // Runs on every emission, including repeats of the same value, because the value itself is
      // never compared.
      switch (this.kind) {
         case 0:
            TripDetailViewModel.updateWaitingForArrival((TripDetailViewModel)this.owner);
            break;
         case 1:
            TripDetailViewModel.updateNearStart((TripDetailViewModel)this.owner);
            break;
         case 2:
            TripDetailViewModel.updateNearStart((TripDetailViewModel)this.owner);
            break;
         case 3:
            TripDetailViewModel.updateNearStart((TripDetailViewModel)this.owner);
            break;
         case 4:
            TripDetailViewModel.updateNearDestination((TripDetailViewModel)this.owner);
            break;
         case 5:
            TripDetailViewModel.updateNearDestination((TripDetailViewModel)this.owner);
            break;
         case 6:
            TripDetailViewModel.updateNearDestination((TripDetailViewModel)this.owner);
            break;
         case 7:
            TripDetailViewModel.updateNearDestination((TripDetailViewModel)this.owner);
            break;
         case 8:
            TripDetailViewModel.updateWaitingForArrival((TripDetailViewModel)this.owner);
            break;
         case 9:
            TripDetailViewModel.updateWaitingForArrival((TripDetailViewModel)this.owner);
            break;
         default:
            throw null;
      }
   }
}
