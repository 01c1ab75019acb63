/*
 * A LiveData observer that ignores the emitted value and makes its MapViewModel owner recompute a
 * state. Kinds 0 to 2 call updateNearPickup, and kinds 3 and 4 call updateNearDestination. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

import androidx.lifecycle.Observer;

public final class MapViewModelObserver<T> implements Observer {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast to MapViewModel on every change, so a wrong type fails at the first emission.
    */
   public final Object owner;

   public MapViewModelObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ((MapViewModel)this.owner).updateNearPickup();
            break;
         case 1:
            ((MapViewModel)this.owner).updateNearPickup();
            break;
         case 2:
            ((MapViewModel)this.owner).updateNearPickup();
            break;
         case 3:
            ((MapViewModel)this.owner).updateNearDestination();
            break;
         case 4:
            ((MapViewModel)this.owner).updateNearDestination();
            break;
         default:
            throw null;
      }
   }
}
