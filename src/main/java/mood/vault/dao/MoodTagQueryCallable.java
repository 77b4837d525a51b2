/*
 * Turns a bound mood_tags statement into MoodTagEntity results when call() runs, for example on
 * the coroutine path that MoodTagDaoImpl.findTagById starts with variant 2 after binding one id.
 * Each branch runs the statement on the DAO's __db, looks up the nine columns by name, builds
 * entities from the cursor and closes the cursor in finally. The statement is the one piece of
 * state an instance keeps, and the branch chosen by variant decides whether call() hands it back
 * with release() or leaves that to finalize().
 */
package mood.vault.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zaldefen.core.vault.db.entity.MoodTagEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared mood_tags query for the DAO and maps the rows to MoodTagEntity. The variant
 * decides whether rows go to a list or only the first row is read, and when statement.release() is
 * called.
 */
public final class MoodTagQueryCallable implements Callable {
    // 0 and 1 read all rows and release the statement on finalize; other values read the first row and release it at once.
    public final int variant;
    /**
     * Gives access to the DAO's __db, the only member of the DAO that call() reads.
     */
    public final MoodTagDaoImpl dao;
    /**
     * Arrives with its arguments already bound by the caller; call() only runs it and never binds
     * anything.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores its three arguments and does no work; no query runs until call(), and no release()
     * happens here.
     */
    public MoodTagQueryCallable(MoodTagDaoImpl moodTagDaoImpl, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.dao = moodTagDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // The null second argument means no CancellationSignal is passed to this query
                // itself.
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    // Indices are found by column name, so the column order that SELECT * returns
                    // does not matter; a missing column makes getColumnIndexOrThrow throw before
                    // any row is read, and the finally block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int isBuiltinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_builtin");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Capacity is preset to the row count; a query that matches nothing returns an
                    // empty list, never null.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The two flag columns are stored as integers and any non-zero value maps
                        // to true, so 1 gives true and 0 gives false; sort_order is read as an int
                        // and the two timestamps as longs.
                        arrayList.add(new MoodTagEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(colorHexIndex), cursor.getString(iconKeyIndex), cursor.getInt(sortOrderIndex), cursor.getInt(enabledIndex) != 0, cursor.getInt(isBuiltinIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    // The entities hold the values already read from the cursor, so the returned
                    // list stays usable after the cursor closes.
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor whether mapping returns or throws.
                    cursor.close();
                }
            }
            // Same query, column lookup and row mapping as case 0, with the same deferred release.
            case 1: {
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int isBuiltinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_builtin");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new MoodTagEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(colorHexIndex), cursor.getString(iconKeyIndex), cursor.getInt(sortOrderIndex), cursor.getInt(enabledIndex) != 0, cursor.getInt(isBuiltinIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                // Stays null unless a first row exists, which is how an unknown id yields null.
                MoodTagEntity moodTagEntity = null;
                final Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int isBuiltinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_builtin");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // moveToFirst returns false on an empty cursor; when several rows match, only
                    // the first is mapped, so for three rows only row one becomes an entity.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String colorHex = cursor.getString(colorHexIndex);
                        String iconKey = cursor.getString(iconKeyIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        boolean isBuiltin = cursor.getInt(isBuiltinIndex) != 0;
                        final long createdAt = cursor.getLong(createdAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        moodTagEntity = new MoodTagEntity(id, name, colorHex, iconKey, sortOrder, enabled, isBuiltin, createdAt, updatedAt);
                    }
                    // Returns the entity or null, and the finally block still runs before the
                    // caller sees the result.
                    return moodTagEntity;
                } finally {
                    cursor.close();
                    // This runs after the cursor closes on every path, including a throw from
                    // mapping, so release() follows each single-row call exactly once.
                    this.statement.release();
                }
            }
            // Any variant other than 0, 1 or 2, say 3 or -1, lands here and behaves exactly like
            // case 2.
            default: {
                MoodTagEntity moodTagEntity = null;
                final Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int isBuiltinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_builtin");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String colorHex = cursor.getString(colorHexIndex);
                        String iconKey = cursor.getString(iconKeyIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        boolean isBuiltin = cursor.getInt(isBuiltinIndex) != 0;
                        final long createdAt = cursor.getLong(createdAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        moodTagEntity = new MoodTagEntity(id, name, colorHex, iconKey, sortOrder, enabled, isBuiltin, createdAt, updatedAt);
                    }
                    return moodTagEntity;
                } finally {
                    cursor.close();
                    // Release comes after close, so the cursor is finished with before the
                    // statement is given back.
                    this.statement.release();
                }
            }
        }
    }

    /**
     * For the list variants this ties release to garbage collection, so when release() runs
     * depends on the collector, not on call().
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Variants 0 and 1 leave release() until finalize, so the statement outlives call() and the list
        // query can run again. These variants skip super.finalize().
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            // Other variants already called release() in call(), so only the superclass finalize runs.
            default:
                super.finalize();
                return;
        }
    }
}
