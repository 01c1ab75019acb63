/*
 * A no-argument Kotlin function that acts on the TripMapViewModel held in target, with id choosing
 * the action. Even ids 0, 2 and 4 navigate to the trip list, and odd ids 1, 3 and 5 set
 * simpleDialog to null. Both paths return kotlin.Unit.INSTANCE.
 */
package unnamed;

import app.ui.dialog.model.TextDialogData;
import app.driver.alerts.NavigationEvent.NavigateTripList;
import app.route.di.TripMapViewModel;

public final class ActionDispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        // Any id outside 0 to 5 reaches the default branch and throws NullPointerException through
        // throw null.
        switch (this.id) {
            case 0:
            case 2:
            case 4:
                final TripMapViewModel tripMapViewModel = (TripMapViewModel) this.target;
                tripMapViewModel.navigateTo(NavigateTripList.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
            case 3:
            case 5:
                final TripMapViewModel tripMapViewModel2 = (TripMapViewModel) this.target;
                tripMapViewModel2.simpleDialog.setValue((TextDialogData) null);
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ActionDispatchLambda(final int id, final Object target) {
        // super(0) gives the lambda an arity of zero, which matches Function0 and its invoke()
        // with no arguments.
        super(0);
        this.id = id;
        this.target = target;
    }
}
