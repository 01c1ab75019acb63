package app.di.papers;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.data.model.register.RegisterCall;

/**
 * Creates a new AddPapersViewModel on each get(). The RegisterCall comes from the activity's
 * intent through its own provider.
 */
public final class AddPapersViewModelFactory implements b {

    public final a<Application> application;
    public final a<UserRepository> authRepository;
    public final a<TripRepository> userRepository;
    public final a<TripsProvider> apiService;
    public final a<RegisterCall> registerCallProvider;

    public AddPapersViewModelFactory(a<Application> application, a<UserRepository> authRepository, a<TripRepository> userRepository, a<TripsProvider> apiService, a<RegisterCall> registerCallProvider) {
        this.application = application;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.registerCallProvider = registerCallProvider;
    }

    @Override public Object get() {
        // Arguments are positional. Their order must match AddPapersViewModel's constructor, not
        // the field names.
        return new AddPapersViewModel(application.get(), authRepository.get(), userRepository.get(), apiService.get(), registerCallProvider.get());
    }
}
