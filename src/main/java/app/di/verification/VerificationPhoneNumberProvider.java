/*
 * Supplies the phone number String that VerificationPhoneActivity received in its launching
 * intent. get throws if the VerificationPlaceholder module or the activity is null. It then reads
 * "account_user_phone_key" and requires that value to be present before returning it.
 */
package app.di.verification;

import dagger.internal.Preconditions;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationPhoneNumberProvider implements Factory {

    public final VerificationPlaceholder module;
    public final Provider<VerificationPhoneActivity> activityProvider;

    public VerificationPhoneNumberProvider(VerificationPlaceholder module, Provider<VerificationPhoneActivity> activityProvider) {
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
        // Returns null if the intent has no such key; the Kotlin check on the next line then
        // throws.
        String phone = activity.getIntent().getStringExtra("account_user_phone_key");
        Intrinsics.checkNotNullExpressionValue(phone, "verificationPhoneActivit\u2026UNT_EXTRA_USER_PHONE_KEY)");
        // Already proven non-null by the Kotlin check above, so this precondition cannot fail when
        // it is reached.
        Preconditions.checkNotNull((Object) phone, "Cannot return null from a non-@Nullable @Provides method");
        return phone;
    }
}
