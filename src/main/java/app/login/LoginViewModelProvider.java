package app.login;

import a1.c0.w;

/**
 * Returns the LoginViewModel from viewModelProvider as is. module is only checked for null.
 */
public final class LoginViewModelProvider implements c1.c.b {
    public final EmptyHolder module;
    public final e1.a.a<LoginViewModel> viewModelProvider;

    public LoginViewModelProvider(EmptyHolder emptyHolder,
            e1.a.a<LoginViewModel> viewModelProvider) {
        this.module = emptyHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        EmptyHolder emptyHolder = this.module;
        // This is obtained before module is checked, so the view model is built even if that check
        // then fails.
        LoginViewModel loginViewModel = this.viewModelProvider.get();
        if (emptyHolder == null) {
            throw null;
        } else if (loginViewModel != null) {
            LoginViewModel loginViewModel2 = loginViewModel;
            w.b(loginViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return loginViewModel2;
        } else {
            y.v.c.i.a("loginViewModel");
            throw null;
        }
    }
}
