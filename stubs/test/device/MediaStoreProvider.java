/*
 * Stand-in for the device's media store, which Robolectric does not have. Tests register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media"): insert gives a row Uri,
 * openFile hands out a real file for that row, and query answers the row's DATA path.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class MediaStoreProvider extends ContentProvider {
    private final ArrayList<File> rows = new ArrayList<File>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new File(getContext().getFilesDir(), "media-" + (rows.size() + 1)));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    private File file(Uri uri) {
        return rows.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[] {file(uri).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
