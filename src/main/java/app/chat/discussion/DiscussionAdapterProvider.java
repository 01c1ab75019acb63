/*
 * Both dependencies are fetched before any check. The module, the Picasso instance and the user
 * repository are then tested for null in that order, and the first null one ends the call with an
 * exception. No adapter is shared between calls.
 */
package app.chat.discussion;

import dagger.internal.Preconditions;

import app.repository.UserRepository;

import com.squareup.picasso.Picasso;

/**
 * Builds a new DiscussionAdapter on each get() from the Picasso instance and the UserRepository.
 */
public final class DiscussionAdapterProvider implements dagger.internal.Factory {
    public final DiscussionEmptyHolder module;
    public final javax.inject.Provider<Picasso> picassoProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public DiscussionAdapterProvider(DiscussionEmptyHolder discussionEmptyHolder,
            javax.inject.Provider<Picasso> picassoProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.module = discussionEmptyHolder;
        this.picassoProvider = picassoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        Picasso picasso = this.picassoProvider.get();
        // Both providers have already been called at this point, even if the module then turns out
        // to be null.
        UserRepository userRepository = this.userRepositoryProvider.get();
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (picasso == null) {
            // The Kotlin check throws for the null Picasso instance and names the parameter in its
            // message; the throw below is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picasso, "picasso");
            throw null;
        } else if (userRepository != null) {
            DiscussionAdapter discussionAdapter = new DiscussionAdapter(picasso, userRepository);
            // This check cannot fail because a constructor result is never null; it states the
            // provides contract.
            Preconditions.checkNotNull(discussionAdapter, "Cannot return null from a non-@Nullable @Provides method");
            return discussionAdapter;
        } else {
            // This line is reached only when the user repository is null; the Kotlin check throws
            // first.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
            throw null;
        }
    }
}
