/*
 * Supplies the RegisterCall that AddPapersActivity received in its launching intent. get obtains
 * the activity and throws if the EmptyHolder module or the activity is null. It then reads the
 * parcelable stored under "add_papers_extra" and returns it as a RegisterCall.
 */
package app.di.papers;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.os.Parcelable;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.paper.AddPapersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddPapersCallProvider implements Factory {

    public final EmptyHolder module;
    public final Provider<AddPapersActivity> activityProvider;

    public AddPapersCallProvider(EmptyHolder module, Provider<AddPapersActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public Object get() {
        EmptyHolder module = this.module;
        Activity activity = activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "addPapersActivity");
            throw null;
        }
        // An intent without this key gives null here, and the Kotlin expression check on the next
        // line then throws, so the activity must always be started with the extra set.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("add_papers_extra");
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "addPapersActivity.intent\u2026ctivity.ADD_PAPERS_EXTRA)");
        // The cast throws ClassCastException if some other Parcelable type was stored under the
        // same key.
        RegisterCall call = (RegisterCall) parcelableExtra;
        Preconditions.checkNotNull(call, "Cannot return null from a non-@Nullable @Provides method");
        return call;
    }
}
