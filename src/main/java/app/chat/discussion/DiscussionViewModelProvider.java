/*
 * Returns the DiscussionViewModel supplied by an injected provider after confirming that the
 * module and the view model are non-null. It adds no construction of its own and passes the
 * upstream result through unchanged.
 */
package app.chat.discussion;

import dagger.internal.Preconditions;

public final class DiscussionViewModelProvider implements dagger.internal.Factory {
    public final DiscussionEmptyHolder module;
    public final javax.inject.Provider<DiscussionViewModel> viewModelProvider;

    public DiscussionViewModelProvider(DiscussionEmptyHolder discussionEmptyHolder,
            javax.inject.Provider<DiscussionViewModel> viewModelProvider) {
        this.module = discussionEmptyHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        // The view model is requested before the module check, so the upstream provider runs even
        // when the module is null.
        DiscussionViewModel discussionViewModel = this.viewModelProvider.get();
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (discussionViewModel != null) {
            DiscussionViewModel discussionViewModel2 = discussionViewModel;
            // This check cannot fail after the branch test and only restates the non-null
            // contract.
            Preconditions.checkNotNull(discussionViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return discussionViewModel2;
        } else {
            // This line runs only for a null view model; the Kotlin check throws before the throw
            // below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discussionViewModel, "discussionViewModel");
            throw null;
        }
    }
}
