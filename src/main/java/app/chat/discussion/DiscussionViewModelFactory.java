package app.chat.discussion;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

/**
 * Creates a new DiscussionViewModel on each get().
 */
public final class DiscussionViewModelFactory implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> repositoryProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> billingRepositoryProvider;
    public final e1.a.a<HelpRepository> discussionRepositoryProvider;
    public final e1.a.a<String> stringProvider;

    public DiscussionViewModelFactory(e1.a.a<Application> applicationProvider,
            e1.a.a<TripsProvider> repositoryProvider,
            e1.a.a<UserRepository> userRepositoryProvider,
            e1.a.a<TripRepository> billingRepositoryProvider,
            e1.a.a<HelpRepository> discussionRepositoryProvider,
            e1.a.a<String> stringProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.discussionRepositoryProvider = discussionRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        // Order must match DiscussionViewModel's constructor, with the String argument last. Any
        // provider of String fits that type, so the compiler cannot tell which String is bound to
        // it.
        return new DiscussionViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.discussionRepositoryProvider.get(), this.stringProvider.get());
    }
}
