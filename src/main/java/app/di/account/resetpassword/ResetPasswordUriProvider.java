/*
 * Supplies the Uri that ResetPasswordActivity was launched with, read as a Parcelable extra from
 * the activity's Intent. The module and the activity must both be non-null, and the extra must be
 * present and must actually be a Uri. Any failure throws, so no null Uri is ever returned.
 */
package app.di.account.resetpassword;

import dagger.internal.Preconditions;

import android.net.Uri;
import android.os.Parcelable;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.ui.account.resetpassword.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordUriProvider implements Factory<Uri> {

    public final ResetPasswordDefaults module;
    public final Provider<ResetPasswordActivity> activityProvider;

    public ResetPasswordUriProvider(ResetPasswordDefaults module, Provider<ResetPasswordActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Uri get() {
        ResetPasswordDefaults module = this.module;
        // The activity is fetched before the module is tested, so a null module fails only after
        // the activity has already been obtained.
        ResetPasswordActivity resetPasswordActivity = this.activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (resetPasswordActivity != null) {
            // The extra is looked up under the key uri_extra on the Intent that started the
            // activity. Kotlin's expression check throws if no such extra exists, and the cast
            // below throws ClassCastException if the extra is a Parcelable of another type.
            Parcelable parcelableExtra = resetPasswordActivity.getIntent().getParcelableExtra("uri_extra");
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "resetPasswordActivity.in…sswordActivity.URI_EXTRA)");
            Uri uri = (Uri) parcelableExtra;
            Preconditions.checkNotNull(uri, "Cannot return null from a non-@Nullable @Provides method");
            return uri;
        }
        Intrinsics.checkNotNullParameter(resetPasswordActivity, "resetPasswordActivity");
        throw null;
    }
}
