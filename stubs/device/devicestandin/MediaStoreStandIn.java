// Stand-in for the device's media store (the "media" content provider behind the gallery) under Robolectric, where
// nothing answers that authority: each inserted image becomes a file under a folder that the host chooses
// (RELATIVE_PATH/DISPLAY_NAME), written through openFile, shown once IS_PENDING is cleared, removed by delete.
// The host registers it: Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY) after
// MediaStoreStandIn.folder is set.
package devicestandin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    /** Where the gallery's images are kept. */
    public static File folder;
    /** Images shown in the gallery (their IS_PENDING cleared), by display name, oldest first. */
    public static final List<String> shown = new ArrayList<>();

    private final Map<Long, File> files = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File dir = path == null ? folder : new File(folder, path);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File file = new File(dir, name);
        // A name already taken gets a number, as the gallery does: name (1).png
        for (int n = 1; file.exists(); n++) {
            int dot = name.lastIndexOf('.');
            file = new File(dir, dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        long id = files.size() + 1;
        files.put(id, file);
        if (!Integer.valueOf(1).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) shown.add(file.getName());
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) return 0;
        // Only a cleared IS_PENDING is acted on; other columns in values, such as a new
        // DISPLAY_NAME, are ignored, while the platform's media store applies them.
        if (Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) shown.add(file.getName());
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = files.remove(ContentUris.parseId(uri));
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always null, so nothing inserted here can be read back through a cursor, unlike the
        // platform's media store.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
