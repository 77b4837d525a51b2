/*
 * Wraps the mood-tag and diary DAOs to give reactive tag lists and suspending tag edits. Read
 * paths build raw RoomSQLiteQuery objects and wrap them in CoroutinesRoom flows, which emit again
 * whenever the watched table changes. observeTagsWithUsage joins the tag flow with a per-tag count
 * of diary entries. Write paths switch to Dispatchers.IO, load or validate the current row, then
 * hand an entity to a write callable inside a Room transaction. Both DAO parameters must be the
 * concrete implementations, because every query reaches their db through a cast.
 */
package com.quaremex.mood.ui.screens.home.moodtag

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zaldefen.core.vault.db.entity.MoodTagEntity

import java.util.UUID
import java.util.concurrent.Callable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import mood.vault.dao.DiaryDao
import mood.vault.dao.MoodTagDao
import mood.vault.dao.MoodTagDaoImpl
import mood.vault.dao.MoodTagQueryCallable
import mood.vault.dao.MoodTagWriteCallable
import mood.vault.dao.DiaryQueryCallable
import mood.vault.dao.ValueCount
import mood.vault.dao.VaultDaoImpl
import mood.vault.dao.WriteCallable

class MoodTagRepository(
    private val moodTagDao: MoodTagDao,
    private val diaryDao: DiaryDao,
) {
    /**
     * This is a cast done on every access, so a MoodTagDao that is not a MoodTagDaoImpl throws
     * ClassCastException here.
     */
    private val dao: MoodTagDaoImpl
        get() = moodTagDao as MoodTagDaoImpl

    fun observeEnabledTags(): Flow<List<MoodTag>> {
        // Only enabled tags are selected, sorted by sort_order and then by creation time, so tags
        // that share a sort order keep their insertion order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM mood_tags WHERE enabled = 1 ORDER BY sort_order ASC, created_at ASC", 0)
        // The flow emits again whenever mood_tags changes, and the trailing map turns the rows
        // into MoodTag values, so callers never receive entities.
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("mood_tags"), MoodTagQueryCallable(dao, query, 1) as Callable<List<MoodTagEntity>>).map { entities ->
            entities.map { it.toMoodTag() }
        }
    }

    fun observeTagsWithUsage(): Flow<List<MoodTagUsage>> {
        val tagsQuery = RoomSQLiteQuery.acquire("SELECT * FROM mood_tags ORDER BY sort_order ASC, created_at ASC", 0)
        val tagsFlow = CoroutinesRoom.createFlow(dao.db, false, arrayOf("mood_tags"), MoodTagQueryCallable(dao, tagsQuery, 0) as Callable<List<MoodTagEntity>>)
        val diaryDaoImpl = diaryDao as VaultDaoImpl
        val countsQuery = RoomSQLiteQuery.acquire(
            "SELECT mood_tag, COUNT(*) as count FROM diary_entries GROUP BY mood_tag ORDER BY count DESC",
            0
        )
        val countsFlow = CoroutinesRoom.createFlow(diaryDaoImpl.db, false, arrayOf("diary_entries"), DiaryQueryCallable(diaryDaoImpl, countsQuery, 5) as Callable<List<ValueCount>>)
        // combine emits once both flows have a value and again whenever either one changes, so
        // both a tag edit and a new diary entry refresh the usage list.
        return combine(
            tagsFlow,
            countsFlow
        ) { tags, counts ->
            val countMap = counts.associate { it.moodTag to it.count }
            // Counts are keyed by the name stored in diary_entries.mood_tag, so a tag is matched
            // by its name rather than its id, and GROUP BY puts each name in the map only once.
            tags.map { entity ->
                val tag = entity.toMoodTag()
                // A tag with no diary entries has no key in the map and reports 0, so a newly
                // added tag shows a usageCount of 0 until it is first used.
                val usageCount = countMap[entity.name].orZero()
                MoodTagUsage(tag = tag, usageCount = usageCount)
            }
        }
    }

    suspend fun ensureDefaults(): Unit = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // All defaults share one timestamp, so their created_at values tie and sort_order alone
        // decides their order.
        val entities = DefaultMoodTags.INSTANCE.all.map { it.toEntity(now) }
        CoroutinesRoom.execute(dao.db, true, WriteCallable(6, dao, entities))
    }

    suspend fun addTag(name: String, colorHex: String, iconKey: String = "custom"): Unit = withContext(Dispatchers.IO) {
        val clean = name.trim()
        // The name is trimmed before the blank check, so "  " is rejected while " Calm " is stored
        // as "Calm".
        if (clean.isBlank()) throw IllegalArgumentException("标签名称不能为空")
        val query = RoomSQLiteQuery.acquire("SELECT * FROM mood_tags WHERE name = ? LIMIT 1", 1)
        query.bindString(1, clean)
        // The lookup has no enabled filter, so an existing row with the trimmed name blocks the
        // insert even when that row is disabled.
        if (CoroutinesRoom.execute(dao.db, false, CancellationSignal(), MoodTagQueryCallable(dao, query, 3) as Callable<MoodTagEntity?>) != null) {
            throw IllegalArgumentException("标签已存在")
        }
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        // sortOrder is 1000 plus the last five digits of the millisecond clock, so custom tags
        // fall in 1000..100999. For example, now = 1234567 gives 1000 + 34567 = 35567.
        val entity = MoodTag(
            id = id,
            name = clean,
            colorHex = colorHex,
            iconKey = iconKey,
            sortOrder = 1000 + (now % 100000).toInt(),
            enabled = true,
            isBuiltIn = false,
        ).toEntity(now)
        // Mode 2 inserts the entity
        CoroutinesRoom.execute(dao.db, true, MoodTagWriteCallable(dao, entity, 2))
    }

    suspend fun setEnabled(id: String, enabled: Boolean): Unit = withContext(Dispatchers.IO) {
        // An unknown id returns without any change or error.
        val current = dao.findTagById(id) ?: return@withContext
        val updated = current.copy(enabled = enabled, updated_at = System.currentTimeMillis())
        // Mode 1 updates the entity
        CoroutinesRoom.execute(dao.db, true, MoodTagWriteCallable(dao, updated, 1))
    }

    suspend fun updateTag(id: String, name: String, colorHex: String): Unit = withContext(Dispatchers.IO) {
        val current = dao.findTagById(id) ?: return@withContext
        val clean = name.trim()
        if (clean.isBlank()) throw IllegalArgumentException("标签名称不能为空")
        val query = RoomSQLiteQuery.acquire("SELECT * FROM mood_tags WHERE name = ? LIMIT 1", 1)
        query.bindString(1, clean)
        val duplicate = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), MoodTagQueryCallable(dao, query, 3) as Callable<MoodTagEntity?>)
        // A match on the same id is allowed, so saving a tag under its own name, or changing only
        // its color, succeeds.
        if (duplicate != null && duplicate.id != id) throw IllegalArgumentException("标签已存在")
        val updated = current.copy(
            name = clean,
            color_hex = colorHex,
            updated_at = System.currentTimeMillis(),
        )
        CoroutinesRoom.execute(dao.db, true, MoodTagWriteCallable(dao, updated, 1))
    }

    /**
     * usageCount is taken as passed in and is not recounted here, so the caller's value alone
     * decides between hiding and deleting.
     */
    suspend fun deleteOrHide(id: String, usageCount: Int): Unit = withContext(Dispatchers.IO) {
        val current = dao.findTagById(id) ?: return@withContext
        // Built-in or used tags are only disabled; unused custom tags are deleted
        if (current.is_builtin || usageCount > 0) {
            val updated = current.copy(enabled = false, updated_at = System.currentTimeMillis())
            CoroutinesRoom.execute(dao.db, true, MoodTagWriteCallable(dao, updated, 1))
        } else {
            // Mode 0 deletes the entity
            CoroutinesRoom.execute(dao.db, true, MoodTagWriteCallable(dao, current, 0))
        }
    }
}

/**
 * Turns a missing count into 0 for tags that the count query did not return.
 */
private fun Int?.orZero(): Int = this ?: 0
