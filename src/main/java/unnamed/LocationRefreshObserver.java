/*
 * A LiveData observer that ignores the emitted value and calls
 * TripDetailViewModel.updateMapLocation on its owner, for kind 0 and kind 1 alike. Other kinds
 * throw a NullPointerException.
 */
package unnamed;

import app.trip.detail.TripDetailViewModel;

import androidx.lifecycle.Observer;

public final class LocationRefreshObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Must be a TripDetailViewModel; it is cast on each change.
    */
   public final Object owner;

   public LocationRefreshObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            TripDetailViewModel.updateMapLocation((TripDetailViewModel)this.owner);
            break;
         case 1:
            TripDetailViewModel.updateMapLocation((TripDetailViewModel)this.owner);
            break;
         default:
            throw null;
      }
   }
}
