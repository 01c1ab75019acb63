// Stand-in for AndroidX Slices' Slice: the built content of one slice URI (header and row texts in order, and its primary action).
package androidx.slice;

import android.net.Uri;
import androidx.slice.builders.SliceAction;
import java.util.Collections;
import java.util.List;

public final class Slice {
    private final Uri uri;
    private final List<CharSequence> texts;
    final SliceAction primaryAction;

    public Slice(Uri uri, List<CharSequence> texts, SliceAction primaryAction) {
        this.uri = uri;
        this.texts = Collections.unmodifiableList(texts);
        this.primaryAction = primaryAction;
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
