/*
 * Runs Room reads and writes for chat sessions and chat messages against one database, suspending
 * through Kotlin continuations. Each read acquires a pooled RoomSQLiteQuery, binds its arguments
 * by 1-based index, and passes it to CoroutinesRoom.execute outside a transaction with a fresh
 * CancellationSignal. Each write goes through execute inside a transaction. Most reads hand row
 * mapping to QueryCallable, and every write hands its work to WriteCallable, passing this DAO, the
 * statement or entity, and a variant number.
 */
package mood.vault.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;
import com.zaldefen.core.vault.db.entity.ChatMessageEntity;
import com.zaldefen.core.vault.db.entity.ChatSessionEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatMessageDaoImpl implements ChatDao {
    public final VaultDatabase_Impl __db;
    /**
     * All three adapters wrap the same database and are built with variants 0, 1 and 2 in the
     * constructor.
     */
    public final MultiEntityInsertAdapter insertionAdapter;
    public final MultiEntityInsertAdapter secondInsertionAdapter;
    public final MultiEntityInsertAdapter thirdInsertionAdapter;

    public ChatMessageDaoImpl(VaultDatabase_Impl vaultDatabase_Impl) {
        this.__db = vaultDatabase_Impl;
        this.insertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 0);
        this.secondInsertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 1);
        this.thirdInsertionAdapter = new MultiEntityInsertAdapter(vaultDatabase_Impl, 2);
    }

    public final Object loadChatMessages(String sessionId, int limit, int offset, Continuation<? super List<ChatMessageEntity>> continuation) {
        // Pages one session's messages newest first. With limit 20 and offset 40, the 40 newest
        // rows by createdAtMs are skipped and the next 20 are returned. The 3 given to acquire is
        // the placeholder count and must match the three binds below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY createdAtMs DESC LIMIT ? OFFSET ?", 3);
        statement.bindString(1, sessionId);
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        // The false argument means no transaction is opened for this read. The CancellationSignal
        // lets the query be cancelled along with the calling coroutine.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryCallable(this, statement, 3), continuation);
    }

    @Override
    public Object upsertSession(ChatSessionEntity session, Continuation<? super Unit> continuation) {
        // The true argument runs the write inside a transaction, so a failure partway through
        // leaves no partial change.
        return CoroutinesRoom.execute(this.__db, true, new WriteCallable(0, this, session), continuation);
    }

    @Override
    public Object upsertMessages(List<ChatMessageEntity> messages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new WriteCallable(1, this, messages), continuation);
    }

    @Override
    public Object insertMessage(ChatMessageEntity message, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new WriteCallable(2, this, message), continuation);
    }

    @Override
    public Object countMessages(Continuation<? super Integer> continuation) {
        // There is no WHERE clause, so this counts messages across every session. The 0 means the
        // statement has no placeholders to bind.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM chat_messages", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryCallable(this, statement, 0), continuation);
    }

    @Override
    public Object loadSessions(int limit, int offset, Continuation<? super List<ChatSessionEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_sessions ORDER BY updatedAtMs DESC LIMIT ? OFFSET ?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryCallable(this, statement, 1), continuation);
    }

    @Override
    public Object getChatSession(String sessionId, Continuation<? super ChatSessionEntity> continuation) {
        // This table's key column is session_id, while chat_messages is filtered on sessionId.
        // LIMIT 1 keeps at most one row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_sessions WHERE session_id = ? LIMIT 1", 1);
        statement.bindString(1, sessionId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ChatSessionEntity>() {
            @Override
            public ChatSessionEntity call() {
                final Cursor cursor = __db.query(statement, null);
                try {
                    // Every index is looked up before any row is read, so a missing column throws
                    // at once.
                    final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
                    ChatSessionEntity chatSessionEntity = null;
                    // An empty result leaves the entity null, so an unknown session returns null
                    // instead of throwing. Only topic is null-checked; the other columns are read
                    // as stored.
                    if (cursor.moveToFirst()) {
                        chatSessionEntity = new ChatSessionEntity(cursor.getString(sessionIdIndex), cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex), cursor.getString(titleIndex), cursor.getString(previewIndex), cursor.getLong(updatedAtIndex));
                    }
                    return chatSessionEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
