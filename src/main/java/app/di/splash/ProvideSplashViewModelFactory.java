/*
 * Returns the SplashViewModel from its provider unchanged, after checking that the module and the
 * view model are both non-null. No instance is created here, so reuse depends on the upstream
 * provider.
 */
package app.di.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideSplashViewModelFactory implements Factory {

    public final SplashDefaults module;
    public final Provider<SplashViewModel> viewModelProvider;

    public ProvideSplashViewModelFactory(SplashDefaults module, Provider<SplashViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        SplashDefaults module = this.module;
        // The view model is resolved before the module check, so its provider runs even when the
        // module is null.
        SplashViewModel splashViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (splashViewModel == null) {
            Intrinsics.checkNotNullParameter(splashViewModel, "splashViewModel");
            throw null;
        }
        // Cannot fail at this point, because the null case has already thrown above.
        dagger.internal.Preconditions.checkNotNull(splashViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return splashViewModel;
    }

}
