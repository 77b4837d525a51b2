/*
 * Runs a prepared Room query on the vault database and maps the cursor to the result its variant
 * asks for. The result comes back as a plain Object for the caller to cast: variants 0 and 1 give
 * one DiaryEntity or null, 2 and 3 a list of DiaryEntity, 4 an Integer count, 5 a list of
 * ValueCount, and any other value a list of Strings. Each call opens a fresh cursor through
 * dao.__db and closes it in a finally block. Some variants release the statement inside call() and
 * others leave it to finalize(), so a variant that releases in call() can only be called once.
 */
package mood.vault.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zaldefen.core.vault.db.entity.DiaryEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Variants 0, 4 and the default release the statement at the end of call(). Variants 1, 2, 3 and 5
 * keep it so call() can run again with the same bindings; finalize() releases those.
 */
public final class DiaryQueryCallable implements Callable<Object> {
    // Selects which query result mapping call() performs.
    public final int variant;
    /**
     * The DAO whose __db runs the query, and only that field is used.
     */
    public final VaultDaoImpl dao;
    /**
     * Holds the SQL and its bound arguments, and every call of a reusable variant shares it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The variant must fit the columns the statement selects, because call() only checks columns
     * through its lookups by name.
     */
    public DiaryQueryCallable(VaultDaoImpl dao, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Every variant follows the same pattern: run the query, map the rows inside try, then close
     * the cursor in finally, whether the mapping finished or threw.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // Columns are looked up by name, so a query that omits any of these columns throws
                // before any row is read.
                Cursor cursor = this.dao.__db.query(this.statement, null);
                // The try starts right after the query, so the cursor is closed even when a column
                // lookup throws.
                try {
                    // Column indexes are resolved once per call, before any row is read, and
                    // reused for every row.
                    int diaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diary_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int moodTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood_tag");
                    int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int aiSummaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_summary");
                    int triggerEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    DiaryEntity diaryEntity = null;
                    String sessionId = null;
                    // Only the first row is mapped. An empty result returns null.
                    if (cursor.moveToFirst()) {
                        // These columns are read with no null check. Only ai_summary,
                        // trigger_event and session_id are treated as nullable.
                        String diaryId = cursor.getString(diaryIdIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String date = cursor.getString(dateIndex);
                        String moodTag = cursor.getString(moodTagIndex);
                        int intensity = cursor.getInt(intensityIndex);
                        String content = cursor.getString(contentIndex);
                        String aiSummary = cursor.isNull(aiSummaryIndex) ? null : cursor.getString(aiSummaryIndex);
                        String triggerEvent = cursor.isNull(triggerEventIndex) ? null : cursor.getString(triggerEventIndex);
                        // sessionId stays null unless the column holds a value.
                        if (!cursor.isNull(sessionIdIndex)) {
                            sessionId = cursor.getString(sessionIdIndex);
                        }
                        // Arguments follow DiaryEntity's constructor order, with created_at and
                        // updated_at last.
                        diaryEntity = new DiaryEntity(diaryId, title, type, date, moodTag, intensity, content, aiSummary, triggerEvent, sessionId, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    }
                    return diaryEntity;
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // if the mapping threw.
                    cursor.close();
                    // After release the statement returns to Room's pool, so this variant must not
                    // be called a second time.
                    this.statement.release();
                }
            }
            // This maps rows exactly as variant 0 does. It differs only in keeping the statement
            // for reuse.
            case 1: {
                // The statement is kept, so each call reruns the same query with the same bound
                // values and can return a different row once the table has changed.
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int diaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diary_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int moodTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood_tag");
                    int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int aiSummaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_summary");
                    int triggerEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    String sessionId = null;
                    DiaryEntity diaryEntity = null;
                    if (cursor.moveToFirst()) {
                        String diaryId = cursor.getString(diaryIdIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String date = cursor.getString(dateIndex);
                        String moodTag = cursor.getString(moodTagIndex);
                        int intensity = cursor.getInt(intensityIndex);
                        String content = cursor.getString(contentIndex);
                        String aiSummary = cursor.isNull(aiSummaryIndex) ? null : cursor.getString(aiSummaryIndex);
                        String triggerEvent = cursor.isNull(triggerEventIndex) ? null : cursor.getString(triggerEventIndex);
                        if (!cursor.isNull(sessionIdIndex)) {
                            sessionId = cursor.getString(sessionIdIndex);
                        }
                        diaryEntity = new DiaryEntity(diaryId, title, type, date, moodTag, intensity, content, aiSummary, triggerEvent, sessionId, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    }
                    // Each call builds a new entity, and nothing is cached between calls.
                    return diaryEntity;
                } finally {
                    // The statement is left open for further calls; finalize() releases it.
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int diaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diary_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int moodTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood_tag");
                    int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int aiSummaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_summary");
                    int triggerEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // The list is presized to the row count. An empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // exactly once, in query order.
                    while (cursor.moveToNext()) {
                        String diaryId = cursor.getString(diaryIdIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String date = cursor.getString(dateIndex);
                        String moodTag = cursor.getString(moodTagIndex);
                        int intensity = cursor.getInt(intensityIndex);
                        String content = cursor.getString(contentIndex);
                        String aiSummary = cursor.isNull(aiSummaryIndex) ? null : cursor.getString(aiSummaryIndex);
                        String triggerEvent = cursor.isNull(triggerEventIndex) ? null : cursor.getString(triggerEventIndex);
                        // These are the same nullable reads as in variant 0, but written inline
                        // for each row, so no value carries over from an earlier row.
                        String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                        // Example: three matching rows give a list of three entities, in the order
                        // the query sorted them.
                        arrayList.add(new DiaryEntity(diaryId, title, type, date, moodTag, intensity, content, aiSummary, triggerEvent, sessionId, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, and the statement stays open for the next
                    // call.
                    cursor.close();
                }
            }
            // This mapping is identical to variant 2.
            case 3: {
                // This case is kept apart from variant 2, and like it, the statement stays open
                // after call() and finalize() releases it.
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    int diaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diary_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int moodTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood_tag");
                    int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int aiSummaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_summary");
                    int triggerEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_event");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String diaryId = cursor.getString(diaryIdIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String date = cursor.getString(dateIndex);
                        String moodTag = cursor.getString(moodTagIndex);
                        int intensity = cursor.getInt(intensityIndex);
                        String content = cursor.getString(contentIndex);
                        String aiSummary = cursor.isNull(aiSummaryIndex) ? null : cursor.getString(aiSummaryIndex);
                        String triggerEvent = cursor.isNull(triggerEventIndex) ? null : cursor.getString(triggerEventIndex);
                        String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                        arrayList.add(new DiaryEntity(diaryId, title, type, date, moodTag, intensity, content, aiSummary, triggerEvent, sessionId, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Example: a count query over 12 rows returns Integer 12, and a query that yields no
            // row returns 0.
            case 4: {
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    // This reads column 0 of the first row. An empty result counts as 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // The statement is released after the single read, so this variant runs only
                    // once.
                    this.statement.release();
                }
            }
            // Expects two columns per row, a text value and an integer count, and builds one
            // ValueCount per row.
            case 5: {
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the query must select the value first
                        // and the count second.
                        String value = cursor.getString(0);
                        int count = cursor.getInt(1);
                        // Example: a row holding a value and 3 becomes ValueCount(value, 3), and
                        // the list keeps the query's order.
                        arrayList.add(new ValueCount(value, count));
                    }
                    return arrayList;
                } finally {
                    // The statement is kept for reuse, and case 5 in finalize() releases it.
                    cursor.close();
                }
            }
            // Any variant not listed above, including negative values, reads one text column into
            // a list.
            default: {
                Cursor cursor = this.dao.__db.query(this.statement, null);
                try {
                    // The list is presized like the other list variants, and an empty result gives
                    // an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only the first column of each row is kept.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The statement is released here, so this path runs once for each statement.
                    this.statement.release();
                }
            }
        }
    }

    // Variants that keep their statement after call() release it when collected.
    @Override
    public void finalize() throws Throwable {
        // The cases listed here are exactly those whose call() leaves the statement open, so each
        // kept statement is released once, when the callable itself is collected.
        switch (this.variant) {
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            // Variants 0, 4 and 6 and above already released their statement inside call().
            default:
                // For these variants the statement was already released in call(), so it is not
                // released again here.
                super.finalize();
                return;
        }
    }
}
