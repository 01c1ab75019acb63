/*
 * Routes one Boolean LiveData value to one of three actions on the main screen, picked by the kind
 * fixed at construction, so a single class serves three observers. A false value still reaches the
 * loader kind, which then hides the loader, while the other two kinds act only on true.
 */
package unnamed;

import androidx.lifecycle.Observer;

import tn.anypli.taxi216.ui.main.MainActivity;

/**
 * Kind 0 reloads the main screen when the trips changed on the server, kind 1 shows or hides the
 * loader, and kind 2 fetches the driver again so the drawer shows the new rating. The owner must
 * be a MainActivity; null values are ignored.
 */
public final class BooleanStateObserver implements Observer<Boolean> {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public BooleanStateObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Boolean value) {
      if (value == null) {
         return;
      }
      // The cast happens before the switch, so an owner of another type fails with
      // ClassCastException for every kind.
      MainActivity activity = (MainActivity) this.owner;
      switch (this.kind) {
         case 0:
            if (value) {
               MainActivity.restartActivity(activity);
            }
            break;
         case 1:
            activity.showLoader(value);
            break;
         case 2:
            if (value) {
               MainActivity.viewModelOf(activity).resumeFetchData();
            }
            break;
         default:
            // Any kind other than 0 to 2 ends in a NullPointerException, since throwing null
            // throws one.
            throw null;
      }
   }
}
