package app.taxi.driver.data.repository.impl;

import app.network.api.DriverApi;
import app.driver.alerts.DriverPreferences;
import tn.anypli.taxi216.data.db.Database;
import app.di.provider.UserRepositoryImp;

public final class UserRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DriverApi> repositoryProvider;

    public final javax.inject.Provider<DriverPreferences> preferencesProvider;

    public final javax.inject.Provider<Database> db;

    public UserRepositoryProvider(javax.inject.Provider<DriverApi> provider, javax.inject.Provider<DriverPreferences> provider2, javax.inject.Provider<Database> provider3) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.db = provider3;
    }

    @Override
    public Object get() {
        return new UserRepositoryImp(this.repositoryProvider.get(), this.preferencesProvider.get(), this.db.get());
    }
}
