package unnamed;

import app.ui.dialog.model.TextDialogData;
import app.driver.alerts.NavigationEvent;
import app.di.account.resetpassword.ResetPasswordViewModel;

public final class ManagerClearLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        // Id 0 moves on to the log-in screen, and id 1 sets simpleDialog to null. The two ids do
        // different things, and any other id throws NullPointerException.
        switch (this.id) {
            case 0:
                final ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.target;
                resetPasswordViewModel.navigateTo(NavigationEvent.NavigateToLogin.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                final ResetPasswordViewModel resetPasswordViewModel2 = (ResetPasswordViewModel) this.target;
                resetPasswordViewModel2.simpleDialog.setValue((TextDialogData) null);
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ManagerClearLambda(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }
}
