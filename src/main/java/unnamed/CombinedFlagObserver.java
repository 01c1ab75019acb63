/*
 * A LiveData observer that keeps a TripDetailViewModel's isWaitingOrNearDestination in step with
 * two of its other fields. It ignores the value it is handed and reads the view model's current
 * state instead. Past the guard of its kind, the other source must also hold a value when it is
 * read, or Intrinsics.throwNpe fires. Any kind other than 0 or 1 throws a NullPointerException.
 */
package unnamed;

import app.trip.detail.TripDetailViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reacts only once isWaitingForArrival.getValue() is non-null, and kind 1 only once
 * nearDestination.getValue() is non-null. Both then compute the same flag.
 */
public final class CombinedFlagObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public CombinedFlagObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   // The combined flag is true when near the destination or waiting for arrival.
   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      // Starts false and is only ever raised, so two false sources give false.
      boolean combined = false;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         // Kind 1: when nearDestination is true the flag is set without reading
         // isWaitingForArrival. isWaitingForArrival must be non-null only when nearDestination is
         // false.
         if (((TripDetailViewModel)this.owner).getNearDestination().getValue() != null) {
            TripDetailViewModel viewModel = (TripDetailViewModel)this.owner;
            MutableLiveData combinedFlag = viewModel.isWaitingOrNearDestination();
            Object nearDestination = viewModel.getNearDestination().getValue();
            if (nearDestination == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            if (!(Boolean)nearDestination) {
               Object waiting = ((TripDetailViewModel)this.owner).isWaitingForArrival().getValue();
               if (waiting == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               if ((Boolean)waiting) {
                  combined = true;
               }
            } else {
               combined = true;
            }

            // LiveData.setValue must be called on the main thread and delivers to active observers
            // at once.
            combinedFlag.setValue(Boolean.valueOf(combined));
         }
         return;
      }

      // Kind 0: the guard covers isWaitingForArrival, but nearDestination is read unconditionally
      // next, so it must already hold a value. For example, waiting true and nearDestination false
      // set the flag to true.
      if (((TripDetailViewModel)this.owner).isWaitingForArrival().getValue() != null) {
         TripDetailViewModel viewModel = (TripDetailViewModel)this.owner;
         MutableLiveData combinedFlag = viewModel.isWaitingOrNearDestination();
         Object nearDestination = viewModel.getNearDestination().getValue();
         if (nearDestination == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         if (!(Boolean)nearDestination) {
            Object waiting = ((TripDetailViewModel)this.owner).isWaitingForArrival().getValue();
            if (waiting == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            if ((Boolean)waiting) {
               combined = true;
            }
         } else {
            combined = true;
         }

         combinedFlag.setValue(Boolean.valueOf(combined));
      }
   }
}
