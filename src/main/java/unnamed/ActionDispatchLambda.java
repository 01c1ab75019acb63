package unnamed;

import app.ui.dialog.model.TextDialogData;
import app.driver.alerts.NavigateTripList;
import app.route.di.TripMapViewModel;

public final class ActionDispatchLambda extends y.v.c.j implements y.v.b.a {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object d() {
        // Even ids 0, 2 and 4 navigate to the trip list. Odd ids 1, 3 and 5 set simpleDialog to
        // null. Negative ids or ids above 5 throw NullPointerException.
        switch (this.id) {
            case 0:
            case 2:
            case 4:
                final TripMapViewModel tripMapViewModel = (TripMapViewModel) this.target;
                tripMapViewModel.navigateTo(NavigateTripList.INSTANCE);
                return y.o.a;
            case 1:
            case 3:
            case 5:
                final TripMapViewModel tripMapViewModel2 = (TripMapViewModel) this.target;
                tripMapViewModel2.simpleDialog.b((TextDialogData) null);
                return y.o.a;
            default:
                throw null;
        }
    }

    public ActionDispatchLambda(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }
}
