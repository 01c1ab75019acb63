package app.chat.discussion;

import a1.c0.w;

import app.repository.UserRepository;

import b1.d.b.u;

/**
 * Builds a new DiscussionAdapter on each get() from the u instance and the UserRepository.
 */
public final class DiscussionAdapterProvider implements c1.c.b {
    public final DiscussionEmptyHolder module;
    public final e1.a.a<u> picassoProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;

    public DiscussionAdapterProvider(DiscussionEmptyHolder discussionEmptyHolder,
            e1.a.a<u> picassoProvider,
            e1.a.a<UserRepository> userRepositoryProvider) {
        this.module = discussionEmptyHolder;
        this.picassoProvider = picassoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        // Both dependencies are fetched before any null check, so a null module still triggers
        // both provider calls.
        u picasso = this.picassoProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (picasso == null) {
            y.v.c.i.a("picasso");
            throw null;
        } else if (userRepository != null) {
            DiscussionAdapter discussionAdapter = new DiscussionAdapter(picasso, userRepository);
            w.b(discussionAdapter, "Cannot return null from a non-@Nullable @Provides method");
            return discussionAdapter;
        } else {
            y.v.c.i.a("userRepository");
            throw null;
        }
    }
}
