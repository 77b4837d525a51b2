/*
 * Serves diary reads and writes over one database. The two observe methods return Flows that Room
 * re-runs whenever diary_entries changes. Counting and listing dates are one-shot suspending
 * reads. Upserts run in a transaction through WriteCallable. Row mapping is handed to
 * DiaryQueryCallable with a variant number.
 */
package mood.vault.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;
import com.zaldefen.core.vault.db.entity.DiaryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class VaultDaoImpl implements DiaryDao {
    public final VaultDatabase_Impl __db;
    public final VaultStatements __preparedStmtOfDeleteDiary;
    public final EntityUpsertionAdapter __upsertionAdapterOfDiary;

    public VaultDaoImpl(VaultDatabase_Impl vaultDatabase_Impl) {
        this.__db = vaultDatabase_Impl;
        new MultiEntityInsertAdapter(vaultDatabase_Impl, 4);
        new EntityWriteAdapter(vaultDatabase_Impl, 2);
        new EntityWriteAdapter(vaultDatabase_Impl, 3);
        // Variant 1 of VaultStatements is the shared DELETE of one diary row by diary_id.
        this.__preparedStmtOfDeleteDiary = new VaultStatements(vaultDatabase_Impl, 1);
        // Pairs insert adapter variant 5 with EntityWriteAdapter variant 4, the plain diary
        // UPDATE. Room's upsertion adapter tries the insert first and runs the update when the key
        // already exists.
        this.__upsertionAdapterOfDiary = new EntityUpsertionAdapter(new MultiEntityInsertAdapter(vaultDatabase_Impl, 5), new EntityWriteAdapter(vaultDatabase_Impl, 4));
    }

    // The database under the names the repositories read.
    public VaultDatabase_Impl getDb() {
        return this.__db;
    }

    public VaultDatabase_Impl getDatabase() {
        return this.__db;
    }

    @Override
    public Flow<DiaryEntity> observeDiaryByDate(String date) {
        // Watches one date. When several entries share it, LIMIT 1 with updated_at DESC keeps the
        // most recently updated one.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM diary_entries WHERE date = ? ORDER BY updated_at DESC LIMIT 1", 1);
        statement.bindString(1, date);
        // The table list tells Room which invalidations re-run the query. A write to any other
        // table does not emit a new value.
        return (Flow) CoroutinesRoom.createFlow(this.__db, false, new String[]{"diary_entries"}, new DiaryQueryCallable(this, statement, 1));
    }

    @Override
    public Flow<List<DiaryEntity>> observeRecentDiaries(int limit) {
        // Sorts newest date first and breaks ties by latest update. Dates are bound as strings, so
        // the ordering is by text.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM diary_entries ORDER BY date DESC, updated_at DESC LIMIT ?", 1);
        statement.bindLong(1, limit);
        return (Flow) CoroutinesRoom.createFlow(this.__db, false, new String[]{"diary_entries"}, new DiaryQueryCallable(this, statement, 2));
    }

    @Override
    public Object upsertDiary(DiaryEntity diary, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new WriteCallable(5, this, diary), continuation);
    }

    @Override
    public Object countDiaries(Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM diary_entries", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryQueryCallable(this, statement, 4), continuation);
    }

    @Override
    public Object diaryDates(Continuation continuation) {
        // DISTINCT collapses several entries on one date into a single value, newest date first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT date FROM diary_entries ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryQueryCallable(this, statement, 6), continuation);
    }
}
