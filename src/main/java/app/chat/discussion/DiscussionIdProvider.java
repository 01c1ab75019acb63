/*
 * Supplies the discussion id string, read from the "id_extra" extra of the discussion activity's
 * launching intent on each get(). A null module or activity fails fast, and a missing extra throws
 * rather than returning null.
 */
package app.chat.discussion;

import dagger.internal.Preconditions;

import tn.anypli.taxi216.ui.chat.DiscussionActivity;

public final class DiscussionIdProvider implements dagger.internal.Factory {
    public final DiscussionEmptyHolder module;
    public final javax.inject.Provider<DiscussionActivity> activityProvider;

    public DiscussionIdProvider(DiscussionEmptyHolder discussionEmptyHolder,
            javax.inject.Provider<DiscussionActivity> activityProvider) {
        this.module = discussionEmptyHolder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        // The activity provider is called before the module check, so it runs even on the failing
        // path.
        DiscussionActivity discussionActivity = this.activityProvider.get();
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (discussionActivity != null) {
            // The key must equal the one the launching code used; otherwise getStringExtra returns
            // null and the next line throws.
            String stringExtra = discussionActivity.getIntent().getStringExtra("id_extra");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringExtra, "discussionActivity.inten…cussionActivity.ID_EXTRA)");
            String str = stringExtra;
            Preconditions.checkNotNull((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            // This line is reached only with a null activity; the Kotlin check throws, so the
            // throw null below is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discussionActivity, "discussionActivity");
            throw null;
        }
    }
}
