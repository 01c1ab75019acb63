/*
 * Dagger factory that builds the Room Database from the injected Context, with database_taxi as
 * its file name and no further builder options.
 */
package app.di.providers;

import android.content.Context;

import androidx.room.Room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tn.anypli.taxi216.data.db.Database;

public final class DatabaseProvider implements Factory<Database> {

    public final DatabaseModule module;

    public final Provider<Context> contextProvider;

    public DatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Database get() {
        Context context = contextProvider.get();
        // Every get call runs the builder again and returns a new Database object for the same
        // file name.
        Database database = Room.databaseBuilder(context, Database.class, "database_taxi").build();
        return Preconditions.checkNotNull(database,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
