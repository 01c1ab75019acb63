package unnamed;

import app.trip.detail.TripDetailViewModel;

import a1.p.t;
import a1.p.u;

import y.v.c.i;

/**
 * Kind 0 reacts only once isWaitingForArrival.a() is non-null, and kind 1 only once
 * nearDestination.a() is non-null. Both then compute the same flag.
 */
public final class CombinedFlagObserver<T> implements u {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public CombinedFlagObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   // The combined flag is true when near the destination or waiting for arrival.
   @Override
   public final void c(Object value) {
      int kind = this.kind;
      boolean combined = false;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         // Until nearDestination has a value, nothing is written to combinedFlag.
         if (((TripDetailViewModel)this.owner).nearDestination.a() != null) {
            TripDetailViewModel viewModel = (TripDetailViewModel)this.owner;
            t combinedFlag = viewModel.combinedFlag;
            Object nearDestination = viewModel.nearDestination.a();
            if (nearDestination == null) {
               i.a();
               throw null;
            }

            // A true nearDestination decides the result, so isWaitingForArrival is read only when
            // it is false. A null read there throws.
            if (!(Boolean)nearDestination) {
               Object waiting = ((TripDetailViewModel)this.owner).isWaitingForArrival.a();
               if (waiting == null) {
                  i.a();
                  throw null;
               }

               if ((Boolean)waiting) {
                  combined = true;
               }
            } else {
               combined = true;
            }

            combinedFlag.b(Boolean.valueOf(combined));
         }
         return;
      }

      // Here nearDestination is not checked first, so if it is still null when this kind fires,
      // the method throws.
      if (((TripDetailViewModel)this.owner).isWaitingForArrival.a() != null) {
         TripDetailViewModel viewModel = (TripDetailViewModel)this.owner;
         t combinedFlag = viewModel.combinedFlag;
         Object nearDestination = viewModel.nearDestination.a();
         if (nearDestination == null) {
            i.a();
            throw null;
         }

         if (!(Boolean)nearDestination) {
            Object waiting = ((TripDetailViewModel)this.owner).isWaitingForArrival.a();
            if (waiting == null) {
               i.a();
               throw null;
            }

            if ((Boolean)waiting) {
               combined = true;
            }
         } else {
            combined = true;
         }

         combinedFlag.b(Boolean.valueOf(combined));
      }
   }
}
