package app.claim.add;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;
import e1.a.a;

/**
 * Creates a new AddClaimViewModel on each get(), with no caching.
 */
public final class AddClaimModuleFactory implements b {

    public final a<Application> application;
    public final a<TripsProvider> apiService;
    public final a<UserRepository> authRepository;
    public final a<TripRepository> userRepository;
    public final a<HelpRepository> paperRepository;

    public AddClaimModuleFactory(a<Application> application, a<TripsProvider> apiService, a<UserRepository> authRepository, a<TripRepository> userRepository, a<HelpRepository> paperRepository) {
        this.application = application;
        this.apiService = apiService;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.paperRepository = paperRepository;
    }

    @Override public Object get() {
        // Arguments are positional. Field names do not decide what is passed, so the order must
        // match AddClaimViewModel's constructor.
        return new AddClaimViewModel(application.get(), apiService.get(), authRepository.get(), userRepository.get(), paperRepository.get());
    }
}
