package mood.vault.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;
import com.zaldefen.core.vault.db.entity.MoodTagEntity;

import kotlin.coroutines.Continuation;

/**
 * DAO for mood_tags over VaultDatabase_Impl. Its adapters are built once per DAO and shared by
 * every write callable.
 */
public final class MoodTagDaoImpl implements MoodTagDao {
    public final VaultDatabase_Impl __db;
    public final EntityWriteAdapter __deletionAdapterOfMoodTagEntity;
    public final MultiEntityInsertAdapter __insertionAdapterOfMoodTagEntity;
    public final EntityWriteAdapter __updateAdapterOfMoodTagEntity;
    public final EntityUpsertionAdapter tagAdapters;

    public MoodTagDaoImpl(VaultDatabase_Impl _db) {
        this.__db = _db;
        this.__insertionAdapterOfMoodTagEntity = new MultiEntityInsertAdapter(_db, 7);
        this.__updateAdapterOfMoodTagEntity = new EntityWriteAdapter(_db, 7);
        this.__deletionAdapterOfMoodTagEntity = new EntityWriteAdapter(_db, 8);
        this.tagAdapters = new EntityUpsertionAdapter(new MultiEntityInsertAdapter(_db, 8), new EntityWriteAdapter(_db, 9));
    }

    // The database under the name the repository reads.
    public VaultDatabase_Impl getDb() {
        return this.__db;
    }

    public final Object findTagById(String id, Continuation<? super MoodTagEntity> continuation) {
        // The statement has one bind slot, the tag id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mood_tags WHERE id = ?", 1);
        statement.bindString(1, id);
        // Variant 2 maps at most one row and gives null when no tag has this id. It calls release() in
        // call(), so each statement serves a single query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MoodTagQueryCallable(this, statement, 2), continuation);
    }
}
