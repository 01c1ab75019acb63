// Stand-in for the Places SDK entry point: hands out a PlacesClient that asks the replacement server over HTTP.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    /** The replacement server needs no key, so there is nothing to set up. */
    public static void initialize(Context context, String apiKey) {
    }

    /**
     * Works without initialize being called first, unlike the SDK, which throws then.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
