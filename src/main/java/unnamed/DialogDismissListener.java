/*
 * A click listener tied to an ImagePickerDialog. Kinds 0, 1 and 2 take identical paths. Any other
 * kind throws a NullPointerException before either the action or the dismissal happens.
 */
package unnamed;

import android.view.View;

import app.account.profile.ImagePickerDialog;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements View.OnClickListener {
   // selects which branch this instance runs
   public final int kind;
   public final Object dialog;
   /**
    * A nullable Function0: null skips straight to dismissal, while a non-null value of another
    * type throws ClassCastException and the dialog stays open.
    */
   public final Object action;

   public DialogDismissListener(int kind, Object dialog, Object action) {
      this.kind = kind;
      this.dialog = dialog;
      this.action = action;
   }

   // Runs the optional action, then closes the dialog.
   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Function0 action;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               throw null;
            }

            // The action runs first, so if it throws, dismiss is never reached.
            action = (Function0)this.action;
            if (action != null) {
               action.invoke();
            }

            ((ImagePickerDialog)this.dialog).dismiss();
         } else {
            action = (Function0)this.action;
            if (action != null) {
               action.invoke();
            }

            ((ImagePickerDialog)this.dialog).dismiss();
         }
      } else {
         action = (Function0)this.action;
         if (action != null) {
            action.invoke();
         }

         ((ImagePickerDialog)this.dialog).dismiss();
      }

   }
}
