package app.chat.discussion;

import a1.c0.w;

import tn.anypli.taxi216.ui.chat.DiscussionActivity;

/**
 * Supplies the id String carried by DiscussionActivity's intent.
 */
public final class DiscussionIdProvider implements c1.c.b {
    public final DiscussionEmptyHolder module;
    public final e1.a.a<DiscussionActivity> activityProvider;

    public DiscussionIdProvider(DiscussionEmptyHolder discussionEmptyHolder,
            e1.a.a<DiscussionActivity> activityProvider) {
        this.module = discussionEmptyHolder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        DiscussionEmptyHolder discussionEmptyHolder = this.module;
        DiscussionActivity discussionActivity = this.activityProvider.get();
        if (discussionEmptyHolder == null) {
            throw null;
        } else if (discussionActivity != null) {
            // "id_extra" must match the key the intent was built with. getStringExtra returns null
            // when the extra is absent or is not a String.
            String stringExtra = discussionActivity.getIntent().getStringExtra("id_extra");
            y.v.c.i.a(stringExtra, "discussionActivity.inten…cussionActivity.ID_EXTRA)");
            String str = stringExtra;
            w.b((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            y.v.c.i.a("discussionActivity");
            throw null;
        }
    }
}
