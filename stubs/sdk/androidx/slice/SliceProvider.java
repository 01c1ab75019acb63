// Stand-in for AndroidX Slices' provider base: a ContentProvider whose subclasses build a Slice for a URI.
package androidx.slice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class SliceProvider extends ContentProvider {
    /**
     * Returns true by default here; in AndroidX this method is abstract.
     */
    public boolean onCreateSliceProvider() {
        return true;
    }

    public abstract Slice onBindSlice(Uri sliceUri);

    @Override
    public boolean onCreate() {
        return onCreateSliceProvider();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.slice";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
