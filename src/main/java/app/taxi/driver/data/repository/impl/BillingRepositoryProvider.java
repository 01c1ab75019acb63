package app.taxi.driver.data.repository.impl;

import app.network.api.DriverApi;
import app.driver.alerts.DriverPreferences;
import tn.anypli.taxi216.data.db.Database;
import app.di.provider.BillingRepositoryImpl;

public final class BillingRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DriverApi> repositoryProvider;

    public final javax.inject.Provider<DriverPreferences> preferencesProvider;

    public final javax.inject.Provider<Database> db;

    public BillingRepositoryProvider(javax.inject.Provider<DriverApi> provider, javax.inject.Provider<DriverPreferences> provider2, javax.inject.Provider<Database> provider3) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.db = provider3;
    }

    @Override
    public Object get() {
        return new BillingRepositoryImpl(this.repositoryProvider.get(), this.preferencesProvider.get(), this.db.get());
    }
}
