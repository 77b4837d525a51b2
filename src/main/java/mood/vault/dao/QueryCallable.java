/*
 * Runs one prepared Room query and turns its cursor into a result chosen by type. Type 0 gives one
 * integer, 1 and 2 give lists of chat sessions, and any other value gives a list of chat messages.
 * Each branch opens the cursor through the DAO's database and reads it fully. A finally block then
 * closes the cursor and releases the query, so the RoomSQLiteQuery passed in is used up by one
 * call.
 */
package mood.vault.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zaldefen.core.vault.db.entity.ChatMessageEntity;
import com.zaldefen.core.vault.db.entity.ChatSessionEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    /**
     * Picks the branch in call(); every value other than 0, 1 and 2 falls into the message branch.
     */
    public final int type;
    public final ChatMessageDaoImpl dao;
    /**
     * Released back to Room in every branch of call(), so this instance's query must not be run
     * again after one call.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(ChatMessageDaoImpl dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                final RoomDatabase database = this.dao.__db;
                final RoomSQLiteQuery statement = this.query;
                final Cursor cursor = database.query(statement, null);
                try {
                    // moveToFirst() is false on an empty result, so no rows yields 0 rather than
                    // an error. Otherwise the first column of the first row is read: a row holding
                    // 7 returns 7.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // These run even when reading throws, so neither the cursor nor the pooled
                    // query is left open.
                    cursor.close();
                    statement.release();
                }
            }
            case 1: {
                final RoomDatabase database = this.dao.__db;
                final RoomSQLiteQuery statement = this.query;
                final Cursor cursor = database.query(statement, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column makes Room's CursorUtil throw IllegalArgumentException rather than
                    // read a wrong position.
                    final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
                    // Presized from the row count so the list never grows while filling. An empty
                    // result returns an empty list, never null.
                    final List arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // topic is the only column checked with isNull, matching the nullable
                        // topic that the insert adapter's type 0 binds. The other columns are read
                        // directly.
                        final ChatSessionEntity chatSessionEntity = new ChatSessionEntity(cursor.getString(sessionIdIndex), cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex), cursor.getString(titleIndex), cursor.getString(previewIndex), cursor.getLong(updatedAtIndex));
                        arrayList.add(chatSessionEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Same column lookup and session mapping as type 1.
            case 2: {
                final RoomDatabase database = this.dao.__db;
                final RoomSQLiteQuery statement = this.query;
                final Cursor cursor = database.query(statement, null);
                try {
                    final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
                    final List arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final ChatSessionEntity chatSessionEntity = new ChatSessionEntity(cursor.getString(sessionIdIndex), cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex), cursor.getString(titleIndex), cursor.getString(previewIndex), cursor.getLong(updatedAtIndex));
                        arrayList.add(chatSessionEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Maps rows to chat messages, using the column names the insert adapter's types 1 and
            // 2 write.
            default: {
                final RoomDatabase database = this.dao.__db;
                final RoomSQLiteQuery statement = this.query;
                final Cursor cursor = database.query(statement, null);
                try {
                    final int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int isUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUser");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
                    final List arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isUser is stored as an integer, so any non-zero value reads back as
                        // true, matching the 1/0 encoding used when messages are inserted.
                        final ChatMessageEntity chatMessageEntity = new ChatMessageEntity(cursor.getString(messageIdIndex), cursor.getString(sessionIdIndex), cursor.getString(contentIndex), cursor.getInt(isUserIndex) != 0, cursor.getLong(createdAtIndex));
                        arrayList.add(chatMessageEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }
}
