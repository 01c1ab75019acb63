package app.di.verification;

import a1.c0.w;

import android.app.Activity;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;

import y.v.c.i;

/**
 * Supplies the phone number the verification activity was started with, read from its launching
 * intent.
 */
public final class VerificationPhoneNumberProvider implements b {

    public final VerificationPlaceholder module;
    public final a<VerificationPhoneActivity> activityProvider;

    public VerificationPhoneNumberProvider(VerificationPlaceholder module, a<VerificationPhoneActivity> activityProvider) {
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
            i.a("verificationPhoneActivity");
            throw null;
        }
        // getStringExtra returns null when the "account_user_phone_key" extra is absent or not a
        // String, so every launcher of this activity must put it.
        String phone = activity.getIntent().getStringExtra("account_user_phone_key");
        i.a(phone, "verificationPhoneActivit\u2026UNT_EXTRA_USER_PHONE_KEY)");
        w.b((Object) phone, "Cannot return null from a non-@Nullable @Provides method");
        return phone;
    }
}
