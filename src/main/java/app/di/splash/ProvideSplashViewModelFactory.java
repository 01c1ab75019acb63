package app.di.splash;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Hands out the injected SplashViewModel unchanged; module is checked for null but never used.
 */
public final class ProvideSplashViewModelFactory implements b {

    public final SplashDefaults module;
    public final a<SplashViewModel> viewModelProvider;

    public ProvideSplashViewModelFactory(SplashDefaults module, a<SplashViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        SplashDefaults module = this.module;
        SplashViewModel splashViewModel = this.viewModelProvider.get();
        // This check runs after the provider's get(), so a null module still triggers that call
        // first.
        if (module == null) {
            throw null;
        }
        if (splashViewModel == null) {
            i.a("splashViewModel");
            throw null;
        }
        a1.c0.w.b(splashViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return splashViewModel;
    }

}
