/*
 * Each constant is a Kotlin no-argument function returning Unit, so it can be passed where a
 * dialog expects a click callback; the constants differ only in name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss actions of the trip detail error dialogs, one per error. Closing the dialog is all they
 * need, so each does nothing more.
 */
public enum ErrorDialogClickListener implements Function0<Unit> {
   RESERVATION_IN_FUTURE,
   CONFIRM_ERROR,
   UNAUTHORIZED,
   RESERVATION_IN_PAST,
   ASSIGNED_TO_ANOTHER_DRIVER,
   RESERVATION_NOT_FOUND;

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }
}
