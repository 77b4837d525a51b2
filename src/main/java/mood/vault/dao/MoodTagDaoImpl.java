package mood.vault.dao;

import adapters.EntityAdapterPair;

import android.os.CancellationSignal;

import androidx.room.h_2;
import androidx.room.t_2;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

import continuations.SuspendContinuation;

/**
 * DAO for mood_tags over VaultDatabase_Impl. Its adapters are built once per DAO and shared by
 * every write callable.
 */
public final class MoodTagDaoImpl implements MoodTagDao {
    public final VaultDatabase_Impl __db;
    public final EntityWriteAdapter __deletionAdapterOfMoodTagEntity;
    public final MultiEntityInsertAdapter __insertionAdapterOfMoodTagEntity;
    public final EntityWriteAdapter __updateAdapterOfMoodTagEntity;
    public final EntityAdapterPair tagAdapters;

    public MoodTagDaoImpl(VaultDatabase_Impl _db) {
        this.__db = _db;
        this.__insertionAdapterOfMoodTagEntity = new MultiEntityInsertAdapter(_db, 7);
        this.__updateAdapterOfMoodTagEntity = new EntityWriteAdapter(_db, 7);
        this.__deletionAdapterOfMoodTagEntity = new EntityWriteAdapter(_db, 8);
        this.tagAdapters = new EntityAdapterPair(18, new MultiEntityInsertAdapter(_db, 8), new EntityWriteAdapter(_db, 9));
    }

    public final Object findTagById(String id, SuspendContinuation continuation) {
        // The statement has one bind slot, the tag id.
        t_2 statement = t_2.b(1, "SELECT * FROM mood_tags WHERE id = ?");
        statement.bindString(1, id);
        // Variant 2 maps at most one row and gives null when no tag has this id. It calls e() in
        // call(), so each statement serves a single query.
        return h_2.b(this.__db, new CancellationSignal(), new MoodTagQueryCallable(this, statement, 2), continuation);
    }
}
