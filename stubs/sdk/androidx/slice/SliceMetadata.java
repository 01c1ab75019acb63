// Stand-in for AndroidX Slices' SliceMetadata: what a slice host reads from a bound slice (here its primary action).
package androidx.slice;

import android.content.Context;
import androidx.slice.builders.SliceAction;

public final class SliceMetadata {
    private final Slice slice;

    private SliceMetadata(Slice slice) {
        this.slice = slice;
    }

    /**
     * The context is ignored in this stub; AndroidX SliceMetadata keeps it.
     */
    public static SliceMetadata from(Context context, Slice slice) {
        return new SliceMetadata(slice);
    }

    /** The header's action, else the first row's; null for a slice without one (the loading slice). */
    public SliceAction getPrimaryAction() {
        return slice.primaryAction;
    }
}
