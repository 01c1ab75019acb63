/*
 * A no-argument Kotlin function that sends a NavigateUp event through the UpdateTripRouteViewModel
 * held in target. Ids 0 and 1 do the same thing, and any other id throws NullPointerException.
 */
package unnamed;

import app.driver.alerts.NavigationEvent.NavigateUp;
import app.route.update.UpdateTripRouteViewModel;

public final class InvokeEventLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            case 1:
                final UpdateTripRouteViewModel updateTripRouteViewModel = (UpdateTripRouteViewModel) this.target;
                updateTripRouteViewModel.navigateTo(NavigateUp.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public InvokeEventLambda(final int id, final Object target) {
        // An arity of zero matches Function0's invoke() with no arguments.
        super(0);
        this.id = id;
        this.target = target;
    }
}
