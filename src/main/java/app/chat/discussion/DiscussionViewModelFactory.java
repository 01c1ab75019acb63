/*
 * Builds a new DiscussionViewModel on every get() from six injected providers: the application,
 * the trips provider, the user, trip and help repositories, and a string. Each provider is queried
 * once per call, in constructor-argument order, and the result is not cached.
 */
package app.chat.discussion;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

public final class DiscussionViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> repositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripRepository> billingRepositoryProvider;
    public final javax.inject.Provider<HelpRepository> discussionRepositoryProvider;
    /**
     * This is an unqualified String provider, so the component's binding alone decides which
     * string reaches the constructor's last argument.
     */
    public final javax.inject.Provider<String> stringProvider;

    public DiscussionViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TripsProvider> repositoryProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<TripRepository> billingRepositoryProvider,
            javax.inject.Provider<HelpRepository> discussionRepositoryProvider,
            javax.inject.Provider<String> stringProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.discussionRepositoryProvider = discussionRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        // The argument order is application, trips provider, user repository, trip repository,
        // help repository, string. Reordering these provider calls would break the match with the
        // constructor's parameter order.
        return new DiscussionViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.discussionRepositoryProvider.get(), this.stringProvider.get());
    }
}
