/*
 * A no-argument Kotlin function that clears simpleDialog on the ReasonsListViewModel held in
 * target by setting it to null. Ids 0 and 1 do the same, and other ids throw NullPointerException.
 */
package unnamed;

import app.ui.dialog.model.TextDialogData;
import app.di.reasons.ReasonsListViewModel;

public final class NullEmitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            case 1:
                final ReasonsListViewModel reasonsListViewModel = (ReasonsListViewModel) this.target;
                reasonsListViewModel.simpleDialog.setValue((TextDialogData) null);
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NullEmitLambda(final int id, final Object target) {
        // An arity of zero matches Function0's invoke() with no arguments.
        super(0);
        this.id = id;
        this.target = target;
    }
}
