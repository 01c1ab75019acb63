/*
 * Dagger factory for the Moshi instance used for JSON mapping, with no dependencies beyond its
 * module.
 */
package app.di.providers;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {

    public final MoshiModule module;

    public MoshiProvider(MoshiModule module) {
        this.module = module;
    }

    @Override
    public Moshi get() {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection on their
        // constructors and properties.
        Moshi moshi = new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .build();
        return Preconditions.checkNotNull(moshi,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
