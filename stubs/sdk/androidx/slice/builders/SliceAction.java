// Stand-in for AndroidX Slices' SliceAction: the pending intent and title behind a slice row (icon and image mode are not kept).
package androidx.slice.builders;

import android.app.PendingIntent;
import androidx.core.graphics.drawable.IconCompat;

public class SliceAction {
    private final PendingIntent action;
    private final CharSequence title;

    public SliceAction(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        this.action = action;
        this.title = title;
    }

    public PendingIntent getAction() {
        return action;
    }

    public CharSequence getTitle() {
        return title;
    }
}
