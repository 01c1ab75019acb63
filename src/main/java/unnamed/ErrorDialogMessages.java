/*
 * Acts as a Kotlin one-argument callback that receives the dialog's text, ignores it, and either
 * navigates up through the owning view model or does nothing, depending on the kind given at
 * construction.
 */
package unnamed;

import app.driver.alerts.NavigationEvent;
import app.trip.detail.TripDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * OK of the trip detail error dialogs. Kind 0 (taken by another driver), 1 (not found) and 5 (in
 * the past) leave the screen, since the trip is no longer the driver's; kind 2 (in the future),
 * 3 (not confirmed) and 4 (too short) keep it. The owner must be a TripDetailViewModel.
 */
public final class ErrorDialogMessages implements Function1<String, Unit> {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public ErrorDialogMessages(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Unit invoke(String text) {
      // The owner is cast before the kind is checked, so a wrong owner fails even for the kinds
      // that do nothing.
      TripDetailViewModel viewModel = (TripDetailViewModel) this.owner;
      switch (this.kind) {
         case 0:
         case 1:
         case 5:
            viewModel.navigateTo(NavigationEvent.NavigateUp.INSTANCE);
            break;
         case 2:
         case 3:
         case 4:
            break;
         default:
            // Kinds outside 0 to 5 end in a NullPointerException.
            throw null;
      }
      return Unit.INSTANCE;
   }
}
