/*
 * A no-argument function object that runs one of two actions on a SplashViewModel, picked by the
 * kind fixed at construction. Kinds 1, 3, 5, 7, 10 and 12 send NavigateTripList through
 * navigateTo. Kinds 0, 2, 4, 6, 8, 9 and 11 clear simpleDialog by setting it to null. Each returns
 * Unit, and a kind outside 0..12 throws a NullPointerException.
 */
package unnamed;

import app.driver.alerts.NavigationEvent;
import app.ui.dialog.model.TextDialogData;
import app.di.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogActionRunner extends Lambda implements Function0 {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast to SplashViewModel on each call, so a mismatched owner fails only when invoked.
    */
   public final Object owner;

   public DialogActionRunner(int kind, Object owner) {
      // Arity 0 for the Lambda base.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Up to 7 the kinds alternate clearing and navigating, but 8 and 9 both clear, which shifts
      // the parity for 10 through 12.
      switch (this.kind) {
         case 0:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 1:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 3:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 5:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 7:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         case 8:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 9:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 10:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         case 11:
            ((SplashViewModel)this.owner).simpleDialog.setValue((TextDialogData)null);
            return Unit.INSTANCE;
         case 12:
            ((SplashViewModel)this.owner).navigateTo(NavigationEvent.NavigateTripList.INSTANCE);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
