package app.taxi.driver.data.repository.impl;

import app.network.api.DriverApi;
import app.driver.alerts.DriverPreferences;
import tn.anypli.taxi216.data.db.Database;

public final class HelpRepositoryProvider implements c1.c.b {
    public final e1.a.a<DriverApi> repositoryProvider;

    public final e1.a.a<DriverPreferences> preferencesProvider;

    public final e1.a.a<Database> db;

    public HelpRepositoryProvider(e1.a.a<DriverApi> provider, e1.a.a<DriverPreferences> provider2, e1.a.a<Database> provider3) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.db = provider3;
    }

    @Override
    public Object get() {
        return new HelpRepositoryImpl(this.repositoryProvider.get(), this.preferencesProvider.get(), this.db.get());
    }
}
