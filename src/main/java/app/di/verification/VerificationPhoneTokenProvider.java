/*
 * Supplies the token String that VerificationPhoneActivity received in its launching intent. get
 * throws if the VerificationPlaceholder module or the activity is null. It then reads
 * "account_user_token" and requires that value to be present before returning it.
 */
package app.di.verification;

import dagger.internal.Preconditions;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationPhoneTokenProvider implements Factory {

    public final VerificationPlaceholder module;
    public final Provider<VerificationPhoneActivity> activityProvider;

    public VerificationPhoneTokenProvider(VerificationPlaceholder module, Provider<VerificationPhoneActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public Object get() {
        VerificationPlaceholder module = this.module;
        Activity activity = activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "verificationPhoneActivity");
            throw null;
        }
        // Returns null if the intent lacks "account_user_token"; the Kotlin check on the next line
        // then throws.
        String token = activity.getIntent().getStringExtra("account_user_token");
        Intrinsics.checkNotNullExpressionValue(token, "verificationPhoneActivit\u2026ACCOUNT_EXTRA_USER_TOKEN)");
        // The Kotlin check above has already ruled out null, so this precondition always passes
        // when reached.
        Preconditions.checkNotNull((Object) token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
