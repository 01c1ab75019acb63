/*
 * A click listener bound to a MainActivity. On each click it fetches the activity's view model
 * through MainActivity.viewModelOf and sends one navigation event chosen by kind: 0 sends
 * NavigateToProfile, 1 NavigateToInbox and 2 NavigateToTrips. A null view model, or any other
 * kind, throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.base.BaseAndroidViewModel;
import app.driver.alerts.NavigationEvent;
import tn.anypli.taxi216.ui.main.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public ActivityClickListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseAndroidViewModel viewModel;
      switch (kind) {
         case 0:
            // The view model is looked up at click time, not cached, so the listener uses whatever
            // the activity holds at that moment.
            viewModel = MainActivity.viewModelOf((MainActivity)this.owner);
            if (viewModel == null) {
               throw null;
            }

            viewModel.navigateTo(NavigationEvent.NavigateToProfile.INSTANCE);
            break;
         case 1:
            viewModel = MainActivity.viewModelOf((MainActivity)this.owner);
            if (viewModel == null) {
               throw null;
            }

            viewModel.navigateTo(NavigationEvent.NavigateToInbox.INSTANCE);
            break;
         case 2:
            viewModel = MainActivity.viewModelOf((MainActivity)this.owner);
            if (viewModel == null) {
               throw null;
            }

            viewModel.navigateTo(NavigationEvent.NavigateToTrips.INSTANCE);
            break;
         default:
            throw null;
      }

   }
}
