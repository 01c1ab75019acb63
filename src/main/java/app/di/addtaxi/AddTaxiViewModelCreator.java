package app.di.addtaxi;

import android.app.Application;

import app.repository.InsuranceRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.register.RegisterCall;

/**
 * Builds a new AddTaxiViewModel on each get(). The register call comes from a provider that reads
 * the add-taxi activity's intent.
 */
public final class AddTaxiViewModelCreator implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> tripRepositoryProvider;
    public final e1.a.a<TripsProvider> tripsProviderProvider;
    public final e1.a.a<RegisterCall> registerCallProvider;
    public final e1.a.a<InsuranceRepository> insuranceRepositoryProvider;

    public AddTaxiViewModelCreator(e1.a.a<Application> applicationProvider, e1.a.a<UserRepository> userRepositoryProvider, e1.a.a<TripRepository> tripRepositoryProvider, e1.a.a<TripsProvider> tripsProviderProvider, e1.a.a<RegisterCall> registerCallProvider, e1.a.a<InsuranceRepository> insuranceRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.registerCallProvider = registerCallProvider;
        this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    }

    @Override
    public Object get() {
        // The order here is user repository, trip repository, then trips provider, which differs
        // from the other creators. It must match AddTaxiViewModel's constructor.
        return new AddTaxiViewModel(this.applicationProvider.get(), this.userRepositoryProvider.get(), this.tripRepositoryProvider.get(), this.tripsProviderProvider.get(), this.registerCallProvider.get(), this.insuranceRepositoryProvider.get());
    }
}
