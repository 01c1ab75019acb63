// Stand-in for AndroidX Slices' Slice: the built content of one slice URI (header and row texts in order).
package androidx.slice;

import android.net.Uri;
import java.util.Collections;
import java.util.List;

public final class Slice {
    private final Uri uri;
    private final List<CharSequence> texts;

    public Slice(Uri uri, List<CharSequence> texts) {
        this.uri = uri;
        this.texts = Collections.unmodifiableList(texts);
    }

    public Uri getUri() {
        return uri;
    }

    /** Header title, then each row's title and subtitle, skipping unset ones. */
    public List<CharSequence> getTexts() {
        return texts;
    }

    @Override
    public String toString() {
        return "Slice(" + uri + ", " + texts + ")";
    }
}
