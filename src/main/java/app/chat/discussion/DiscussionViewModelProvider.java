package app.chat.discussion;

import a1.c0.w;

/**
 * Passes through the DiscussionViewModel from viewModelProvider. module serves only as a non-null
 * guard.
 */
public final class DiscussionViewModelProvider implements c1.c.b {
    public final DiscussionEmptyHolder module;
    public final e1.a.a<DiscussionViewModel> viewModelProvider;

    public DiscussionViewModelProvider(DiscussionEmptyHolder discussionEmptyHolder,
            e1.a.a<DiscussionViewModel> viewModelProvider) {
        this.module = discussionEmptyHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        DiscussionViewModel discussionViewModel = this.viewModelProvider.get();
        // throw null raises a NullPointerException, and it happens after the view model has
        // already been obtained.
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (discussionViewModel != null) {
            DiscussionViewModel discussionViewModel2 = discussionViewModel;
            w.b(discussionViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return discussionViewModel2;
        } else {
            y.v.c.i.a("discussionViewModel");
            throw null;
        }
    }
}
