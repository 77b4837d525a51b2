package mood.vault.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

import n7.Continuation;

public final class ChatMessageDaoImpl implements ChatMessageDao {
    public final VaultDatabase_Impl __db;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final MultiEntityInsertAdapter secondInsertionAdapter;
    public final MultiEntityInsertAdapter thirdInsertionAdapter;

    public ChatMessageDaoImpl(VaultDatabase_Impl vaultDatabase_Impl) {
        this.__db = vaultDatabase_Impl;
        this.insertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 0);
        this.secondInsertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 1);
        this.thirdInsertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 2);
    }

    public final Object list(String sessionId, int limit, int offset, Continuation continuation) {
        // Placeholders bind in order sessionId, limit, offset. Rows come newest first, so limit 20
        // with offset 20 returns the second page of 20.
        RoomSQLiteQuery statement = RoomSQLiteQuery.b(3, "SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY createdAtMs DESC LIMIT ? OFFSET ?");
        statement.bindString(1, sessionId);
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        // Mapping the cursor is left to QueryCallable variant 3, which receives this statement.
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new QueryCallable(this, statement, 3), continuation);
    }
}
