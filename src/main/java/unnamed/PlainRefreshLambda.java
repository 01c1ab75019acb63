/*
 * A no-argument Kotlin function that calls onForgotPasswordClicked on the LoginViewModel held in
 * target and returns kotlin.Unit.INSTANCE. Ids 0 and 1 share this body, and any other id throws
 * NullPointerException.
 */
package unnamed;

import app.login.LoginViewModel;

public final class PlainRefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            case 1:
                final LoginViewModel loginViewModel = (LoginViewModel) this.target;
                loginViewModel.onForgotPasswordClicked();
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PlainRefreshLambda(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }
}
