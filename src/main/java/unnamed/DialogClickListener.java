/*
 * A click listener for the CancelTripReasonDialog held in dialog, with an optional Kotlin
 * callback. Id 0 passes the typed reason text to a one-argument callback, and id 1 calls a
 * no-argument callback. Both then dismiss the dialog, and a null callback only skips the call.
 */
package unnamed;

import android.view.View;

import app.ui.binding.AuthFormBinding;
import app.dialog.CancelTripReasonDialog;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object dialog;
    public final Object callback;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {
                throw null;
            }
            case 0: {
                final kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) this.callback;
                if (action1 != null) {
                    // getBinding() must be non-null. checkNotNullExpressionValue throws otherwise,
                    // before the callback runs or the dialog closes.
                    final AuthFormBinding binding = ((CancelTripReasonDialog) this.dialog).getBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
                    // String.valueOf turns a null reason text into the string "null" instead of
                    // failing.
                    action1.invoke(String.valueOf(binding.getReasonText()));
                }
                ((CancelTripReasonDialog) this.dialog).dismiss();
                return;
            }
            case 1: {
                final kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.callback;
                if (action2 != null) {
                    action2.invoke();
                }
                ((CancelTripReasonDialog) this.dialog).dismiss();
                return;
            }
        }
    }

    public DialogClickListener(final int id, final Object dialog, final Object callback) {
        this.id = id;
        this.dialog = dialog;
        this.callback = callback;
    }
}
