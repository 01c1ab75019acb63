// Stand-in for AndroidX Slices' ListBuilder: collects a header and rows into a Slice of their texts and primary action.
package androidx.slice.builders;

import android.content.Context;
import android.net.Uri;
import androidx.slice.Slice;
import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public static final long INFINITY = -1;

    private final Uri uri;
    private final List<CharSequence> texts = new ArrayList<>();
    private HeaderBuilder header;
    private SliceAction firstRowAction;
    private boolean headerless;

    /**
     * The ttl is ignored here; AndroidX uses it to set when the slice expires.
     */
    public ListBuilder(Context context, Uri uri, long ttl) {
        this.uri = uri;
    }

    public ListBuilder setHeader(HeaderBuilder header) {
        this.header = header;
        return this;
    }

    public ListBuilder addRow(RowBuilder row) {
        if (row.getTitle() != null) texts.add(row.getTitle());
        if (row.getSubtitle() != null) texts.add(row.getSubtitle());
        if (firstRowAction == null) firstRowAction = row.getPrimaryAction();
        return this;
    }

    public boolean isHeaderless() {
        return headerless;
    }

    public void setHeaderless(boolean headerless) {
        this.headerless = headerless;
    }

    public Slice build() {
        List<CharSequence> all = new ArrayList<>();
        if (header != null && !headerless && header.getTitle() != null) all.add(header.getTitle());
        all.addAll(texts);
        SliceAction action = header != null && header.getPrimaryAction() != null ? header.getPrimaryAction() : firstRowAction;
        return new Slice(uri, all, action);
    }

    public static class RowBuilder {
        private CharSequence title;
        private CharSequence subtitle;
        private SliceAction primaryAction;

        public CharSequence getTitle() {
            return title;
        }

        /**
         * These setters return void, whereas AndroidX builder setters return the builder for
         * chaining.
         */
        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public CharSequence getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
        }

        public SliceAction getPrimaryAction() {
            return primaryAction;
        }

        public void setPrimaryAction(SliceAction primaryAction) {
            this.primaryAction = primaryAction;
        }
    }

    public static class HeaderBuilder {
        private CharSequence title;
        private SliceAction primaryAction;

        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public SliceAction getPrimaryAction() {
            return primaryAction;
        }

        public void setPrimaryAction(SliceAction primaryAction) {
            this.primaryAction = primaryAction;
        }
    }
}
