package unnamed;

import app.driver.alerts.NavigateUp;
import app.route.update.UpdateTripRouteViewModel;

public final class InvokeEventLambda extends y.v.c.j implements y.v.b.a {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object d() {
        // Ids 0 and 1 share one body that sends NavigateUp to the view model; any other id throws
        // NullPointerException.
        switch (this.id) {
            case 0:
            case 1:
                final UpdateTripRouteViewModel updateTripRouteViewModel = (UpdateTripRouteViewModel) this.target;
                updateTripRouteViewModel.navigateTo(NavigateUp.INSTANCE);
                return y.o.a;
            default:
                throw null;
        }
    }

    public InvokeEventLambda(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }
}
