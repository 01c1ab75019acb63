package app.di.verification;

import a1.c0.w;

import android.app.Activity;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;

import y.v.c.i;

/**
 * Supplies the user token the verification activity was started with, read from its launching
 * intent.
 */
public final class VerificationPhoneTokenProvider implements b {

    public final VerificationPlaceholder module;
    public final a<VerificationPhoneActivity> activityProvider;

    public VerificationPhoneTokenProvider(VerificationPlaceholder module, a<VerificationPhoneActivity> activityProvider) {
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
        // getStringExtra returns null when "account_user_token" is absent or not a String, so
        // every launcher of this activity must put it.
        String token = activity.getIntent().getStringExtra("account_user_token");
        i.a(token, "verificationPhoneActivit\u2026ACCOUNT_EXTRA_USER_TOKEN)");
        w.b((Object) token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
