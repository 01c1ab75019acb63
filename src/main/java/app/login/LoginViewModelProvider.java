/*
 * Returns the LoginViewModel from an injected provider after null-checking the module and the view
 * model, and adds nothing of its own.
 */
package app.login;

import dagger.internal.Preconditions;

public final class LoginViewModelProvider implements dagger.internal.Factory {
    public final EmptyHolder module;
    public final javax.inject.Provider<LoginViewModel> viewModelProvider;

    public LoginViewModelProvider(EmptyHolder emptyHolder,
            javax.inject.Provider<LoginViewModel> viewModelProvider) {
        this.module = emptyHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        EmptyHolder emptyHolder = this.module;
        // The view model is fetched before the module check, so the upstream provider runs even
        // when get() then throws.
        LoginViewModel loginViewModel = this.viewModelProvider.get();
        if (emptyHolder == null) {
            throw null;
        } else if (loginViewModel != null) {
            LoginViewModel loginViewModel2 = loginViewModel;
            // This check cannot fail after the branch test; it states the provides contract.
            Preconditions.checkNotNull(loginViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return loginViewModel2;
        } else {
            // This line runs only for a null view model, and the Kotlin check throws first.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginViewModel, "loginViewModel");
            throw null;
        }
    }
}
